/*
 * Builds, once at class load, an int table indexed by State.Direction ordinal that holds switch
 * case numbers 1 to 6.
 */
package app.layout3;

import tech.annexflow.constraintlayout.core.state.State;

// Maps direction ordinals to the cases of a switch.
public abstract class DirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum's constant count. Any slot that is never written stays 0,
        // which matches none of the case numbers 1 to 6.
        int[] mapping = new int[State.Direction.values().length];
        // Each write is guarded by a catch of NoSuchFieldError, which is thrown when the
        // referenced enum constant is absent at run time. In that case the slot keeps 0.
        try {
            State.Direction direction = State.Direction.LEFT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            State.Direction direction = State.Direction.LEFT;
            // Ordinal 2 gets case 2 and ordinal 1 gets case 3, so case numbers do not follow
            // ordinal order.
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            State.Direction direction = State.Direction.LEFT;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            State.Direction direction = State.Direction.LEFT;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            State.Direction direction = State.Direction.LEFT;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            State.Direction direction = State.Direction.LEFT;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
