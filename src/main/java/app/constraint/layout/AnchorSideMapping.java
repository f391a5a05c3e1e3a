/*
 * Fills a switch table over anchor types by writing fixed array indices, not ordinals. Index 1
 * gives 1, 3 gives 2, 2 gives 3, indices 4 to 8 map to themselves, and 0 gives 9. Any slot that is
 * not written stays 0.
 */
package app.constraint.layout;

import tech.annexflow.constraintlayout.core.widgets.ConstraintAnchor;

// class: AnchorSideMapping
// methods: 0
// static fields: 1
// fields: 0
public abstract class AnchorSideMapping {
    // Ordinal-to-case table used by "when" over anchor types
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The fixed indices 0 to 8 need the enum to have at least nine constants. A shorter enum
        // throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not handle.
        int[] mapping = new int[ConstraintAnchor.Type.values().length];
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            // Example: an anchor type at position 1 selects case 1.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            // Positions 2 and 3 are swapped here: position 2 selects case 3 and position 3 selects
            // case 2.
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[6] = 6;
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
            // Position 0 is written last and gets the highest case, 9.
            mapping[0] = 9;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot is written.
        $EnumSwitchMapping$0 = mapping;
    }
}
