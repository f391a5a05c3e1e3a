/*
 * Activity stub whose intent factories never produce an Intent, because buildIntent throws on
 * every call.
 */
package co.fentetia.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent

class HowToRepayActivity : Activity() {

    companion object {

        fun buildIntent(context: Context, repay: Boolean = true): Intent {
            throw UnsupportedOperationException("Not intended to use")
        }

        /**
         * Java-callable static entry that delegates with repay left at true, so it throws as well.
         */
        @JvmStatic
        fun createIntent(context: Context)  = buildIntent(context)
    }
}
