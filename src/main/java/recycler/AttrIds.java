/*
 * Holds one public static table of four attribute ids in a fixed order.
 */
package recycler;

public abstract class AttrIds {
    // Styleable attribute resource ids
    public static final int[] attributes = new int[]{
            2130970638,
            2130970641,
            2130970643,
            2130970644,
    };
}
