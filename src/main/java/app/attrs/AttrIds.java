/*
 * Exposes two static int arrays of identifiers, built once by the static initializer when the
 * class loads. Callers read entries by position, so changing the order or count of entries changes
 * what each index yields.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] primaryIds;
    public static final int[] styleableIds;

    static {
        primaryIds = new int[]{
            2130970243,
            2130970845
        };
        styleableIds = new int[]{
            0x010100b3,
            2130970257,
            2130970258,
            2130970259,
            2130970308,
            2130970321,
            2130970322
        };
    }
}
