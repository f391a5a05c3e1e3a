/*
 * Holds six public static int arrays of raw attribute ids and no methods; being abstract, the
 * class cannot be instantiated directly. Every array lists its ids in ascending numeric order, so
 * inserting or moving an id shifts the position of each later id.
 */
package ui.attr;

/**
 * Raw attribute resource ids, grouped in the order the matching styleables expect.
 */
public abstract class ThemeAttrIds {
     public static final int [] headerAttrs = new int[] {
         16843173,
         16843551,
         16844359,
         2130969544,
         2130970244
    };

    public static final int [] itemAttrs = new int[] {
         2130970093,
         2130970094,
         2130970095,
         2130970096,
         2130970097,
         2130970098,
         2130970099,
         2130970100
    };

    public static final int [] textAttrs = new int[] {
         16844082,
         16844083,
         16844095,
         16844143,
         16844144,
         2130970091,
         2130970101,
         2130970102,
         2130970103,
         2130971055
    };

    /**
     * All three ids here also appear in itemAttrs, and 2130970102 appears in textAttrs as well, so
     * one id can sit at different positions in different arrays.
     */
    public static final int [] iconAttrs = new int[] {
         2130970099,
         2130970100,
         2130970102
    };

    public static final int [] cardAttrs = new int[] {
         16843165,
         16843166,
         16843169,
         16843170,
         16843171,
         16843172,
         16843265,
         16843275,
         16844048,
         16844049,
         16844050,
         16844051
    };

    public static final int [] preferenceAttrs = new int[] {
         16843173,
         16844052
    };
}
