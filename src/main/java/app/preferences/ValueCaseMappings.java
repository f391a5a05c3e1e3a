/*
 * Translates the ordinals of the PreferencesProto value case into the case labels of a switch. The
 * table is built once, in the class initializer.
 */
package app.preferences;

import androidx.datastore.preferences.PreferencesProto$Value$ValueCase;

// Maps each value case to its branch number in the preference value switch.
public abstract class ValueCaseMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the number of constants in the enum. Slots that are never assigned keep Java's
        // default of 0.
        int[] mapping = new int[PreferencesProto$Value$ValueCase.values().length];
        try {
            // Writes go to fixed ordinals: ordinal 6 gets 3, ordinals 2 to 5 get 4 to 7, ordinal 7
            // gets 8 and ordinal 8 gets 9. Writing index 8 needs at least nine constants.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is written, during class initialization.
        $EnumSwitchMapping$0 = mapping;
    }
}
