/*
 * Builds two switch tables in one static block. The anchor table maps positions 1 to 8 onto
 * themselves and position 0 to 9. The dimension-behaviour table maps position 0 to 1, 1 to 2, 3 to
 * 3 and 2 to 4. In both tables, any slot that is not written stays 0.
 */
package app.constraint.layout;

import tech.annexflow.constraintlayout.core.widgets.ConstraintAnchor;
import tech.annexflow.constraintlayout.core.widgets.ConstraintWidget;

// class: WidgetEnumMappings
// methods: 0
// static fields: 2
// fields: 0
public abstract class WidgetEnumMappings {
    // Ordinal-to-case tables used by "when" over anchor types and dimension behaviours
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Kept apart from the anchor table because its indices are positions in DimensionBehaviour, a
     * different enum.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indices up to 8 are written, so the anchor enum needs at least nine constants. A shorter
        // one throws ArrayIndexOutOfBoundsException, which the catches do not handle.
        int[] mapping = new int[ConstraintAnchor.Type.values().length];
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            // Example: an anchor at position 1 selects case 1. Only position 0 differs from its
            // own index.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintAnchor.Type type = ConstraintAnchor.Type.LEFT;
            mapping[3] = 3;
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
            // Position 0 takes the last case, 9, so a switch never sees 0 for it.
            mapping[0] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        // Sized from the behaviour enum, which must have at least four constants for indices 0 to
        // 3.
        int[] behaviourMapping = new int[ConstraintWidget.DimensionBehaviour.values().length];
        try {
            ConstraintWidget.DimensionBehaviour behaviour = ConstraintWidget.DimensionBehaviour.FIXED;
            behaviourMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintWidget.DimensionBehaviour behaviour = ConstraintWidget.DimensionBehaviour.FIXED;
            behaviourMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintWidget.DimensionBehaviour behaviour = ConstraintWidget.DimensionBehaviour.FIXED;
            // Positions 2 and 3 are swapped: position 3 selects case 3 and position 2 selects case
            // 4.
            behaviourMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConstraintWidget.DimensionBehaviour behaviour = ConstraintWidget.DimensionBehaviour.FIXED;
            behaviourMapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        // Published last, after both tables are complete.
        $EnumSwitchMapping$1 = behaviourMapping;
    }
}
