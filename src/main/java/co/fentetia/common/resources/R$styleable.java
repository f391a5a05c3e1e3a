/*
 * Holds a single fixed array of four integer attribute ids.
 */
package co.fentetia.common.resources;

public abstract class R$styleable {
    public static final int[] attrIds = {2130970138, 2130970139, 2130970140, 2130970141};
}
