/*
 * Holds five public int arrays of fixed values, grouped by name. animationAttrs and iconAttrs
 * share one value. Arrays are mutable, so a write through any reference changes the contents seen
 * by every caller.
 */
package app.styles;

public abstract class StyleableAttrs {
    /**
     * Each array lists its values in ascending order. Inserting a value shifts the index of every
     * value after it.
     */
    public static final int[] animationAttrs = {
        16842960,
        2130969923,
        2130969992,
        2130970007,
        2130970251,
        2130970667,
        2130970668,
        2130970669,
        2130970670,
        2130970671,
        2130970712
    };

    public static final int[] chipAttrs = {
        16842755,
        16843245,
        2130969557,
        2130970542
    };

    public static final int[] buttonAttrs = {
        16844014,
        2130969491,
        2130970472,
        2130971064
    };

    public static final int[] dividerAttrs = {
        2130970827
    };

    public static final int[] iconAttrs = {
        16842753,
        16842960,
        2130970718
    };
}
