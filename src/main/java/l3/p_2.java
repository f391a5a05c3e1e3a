package l3;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's runtime helper under the renamed name that the cash-out input composable lambdas call. */
public final class p_2 {
    private p_2() {
    }

    /** The flags that a composable passes on when it recomposes itself (updateChangedFlags). */
    public static int z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
