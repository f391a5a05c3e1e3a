/*
 * Builds, once at class load, an int table with one slot per Destination constant. Slot 0 is set
 * to 1, slot 1 to 2, and any further slot keeps the default 0.
 */
package downloads;

import zendesk.conversationkit.android.internal.downloads.Destination;

/* Maps Destination ordinals to switch branch indexes. */
public abstract class DestinationMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Destination.values().length];
        // Each write sits in its own try block, so a NoSuchFieldError for a constant absent at run
        // time leaves that slot at 0 instead of failing class initialization.
        try {
            Destination destination = Destination.APPLICATION_EXTERNAL_STORAGE;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Destination destination = Destination.APPLICATION_EXTERNAL_STORAGE;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
