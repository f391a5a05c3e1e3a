/*
 * Collects six fixed arrays of integer attribute ids, one per named group of attributes.
 */
package co.fentetia.common.views;

public abstract class R$styleable {
    public static final int[] checkboxAttrs = {2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 2130970113};

    /**
     * Holds one element, so index 0 is the only valid position in it.
     */
    public static final int[] currencyCountAttrs = {2130969542};

    public static final int[] editSegmentAttrs = {2130969980, 2130970543, 2130970658};

    public static final int[] feedbackAttrs = {2130970197, 2130970198, 2130970650};

    public static final int[] tintTextAttrs = {2130970133, 2130970136};

    public static final int[] twoTextButtonAttrs = {2130970652, 2130970653, 2130970654, 2130970655, 2130970656, 2130970657};
}
