/*
 * Declares an empty MainActivity interface whose companion helper always throws
 * UnsupportedOperationException, so any call ends the flow.
 */
package co.fentetia.legacy

import android.content.Context

public interface MainActivity {
    public companion object {
        public fun throwUnsupported(context: Context): Nothing = throw UnsupportedOperationException(
            "Legacy MainActivity should never be used in global flavor",
        )
    }
}
