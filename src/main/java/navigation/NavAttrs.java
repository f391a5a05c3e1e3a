/*
 * Three static int arrays of attribute ids, holding five, one and one entries, filled once when
 * the class loads.
 */
package navigation;

public abstract class NavAttrs {
    public static final int[] actionAttributeIds;
    public static final int[] argumentAttributeIds;
    public static final int[] navigatorAttributeIds;

    static {
        navigatorAttributeIds = new int[]{16842755, 2130969491, 2130969905, 2130969906, 2130970904};
        actionAttributeIds = new int[]{2130970532};
        argumentAttributeIds = new int[]{2130970118};
    }
}
