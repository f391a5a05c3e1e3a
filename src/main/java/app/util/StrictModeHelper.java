/*
 * Adds permitUnsafeIntentLaunch to a StrictMode VM policy builder and returns the builder for
 * chaining.
 */
package app.util;

import android.os.StrictMode;

public abstract class StrictModeHelper {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
