/*
 * Fills a switch table over anchor types by writing fixed indices, not ordinals. Index 6 gives 1,
 * 1 gives 2, 3 gives 3, 2 gives 4, 4 gives 5, 5 gives 6, 7 and 8 map to themselves, and 0 gives 9.
 * Unwritten slots stay 0.
 */
package app.constraint.layout;

import tech.annexflow.constraintlayout.core.widgets.ConstraintAnchor;

// class: AnchorTypeMapping
// methods: 0
// static fields: 1
// fields: 0
public abstract class AnchorTypeMapping {
    // Ordinal-to-case table used by "when" over anchor types
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Writes reach index 8, so the enum must have at least nine constants. A shorter one
        // throws ArrayIndexOutOfBoundsException, which is not caught here.
        int[] mapping = new int[ConstraintAnchor.Type.values().length];
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            // Position 6 comes first in case order, so a switch on it takes case 1.
            mapping[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            // Example: position 2 selects case 4, and position 3 above selects case 3.
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            // Position 0 selects the last case, 9.
            mapping[0] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
