package l3;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's runtime helpers under the renamed name that the composable lambdas call. */
public final class o_2 {
    private o_2() {
    }

    /** The flags that a composable passes on when it recomposes itself (updateChangedFlags). */
    public static int z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
