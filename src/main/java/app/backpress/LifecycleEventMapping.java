/*
 * Builds a switch table from lifecycle event ordinals to case numbers: ON_CREATE gives 1,
 * ON_RESUME 2, ON_STOP 3 and ON_DESTROY 4, and every other event stays 0. Each store has its own
 * try, so an event missing at run time leaves only its own slot at 0.
 */
package app.backpress;

import androidx.lifecycle.Lifecycle;

// class: LifecycleEventMapping
// methods: 0
// static fields: 1
// fields: 0
public abstract class LifecycleEventMapping {
    // Ordinal-to-case table used by "when" over lifecycle events
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length comes from the runtime enum, so every ordinal indexes the array in bounds.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
