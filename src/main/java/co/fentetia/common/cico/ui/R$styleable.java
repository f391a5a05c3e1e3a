/*
 * Holds a one-element attribute id array, filled once at class load.
 */
package co.fentetia.common.cico.ui;

public abstract class R$styleable
{
    public static final int[] attributeIds;
    
    static {
        attributeIds = new int[] { 2130970635 };
    }
}
