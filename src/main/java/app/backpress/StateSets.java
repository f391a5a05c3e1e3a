package app.backpress;

// class: StateSets
// methods: 0
// static fields: 3
// fields: 0
public abstract class StateSets {
    /**
     * enabledState and activatedState hold the same value; checkedState holds a different one.
     */
    public static final int[] enabledState  = new int[]{16842755};
    public static final int[] activatedState = new int[]{16842755};
    public static final int[] checkedState   = new int[]{2130969916};
}
