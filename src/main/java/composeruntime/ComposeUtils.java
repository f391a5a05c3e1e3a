package composeruntime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose's runtime helper for the flags that a composable passes on when it recomposes itself
 * (androidx.compose.runtime's updateChangedFlags), under the name that the composable lambdas call.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
