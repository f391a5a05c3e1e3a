/*
 * Holds process-wide Braze state: an initialization flag that callers set and a shared activity
 * lifecycle listener.
 */
package co.fentetia.analytics.braze

import android.content.Context
import app.lambda2.BrazeContext
import com.braze.BrazeActivityLifecycleCallbackListener

object BrazeInstance {
    var initialized = false
    val lifecycleCallbackListener = BrazeActivityLifecycleCallbackListener()

    /**
     * Throws IllegalStateException until the flag is true, then returns the client for the
     * application context.
     */
    fun getBrazeClient(context: Context): BrazeContext {
        synchronized(this) {
            synchronized(this) {
                if (!initialized) {
                    throw IllegalStateException("BrazeInstance is not init")
                }
                return BrazeContext.getInstance(context.applicationContext)
            }
        }
    }
}
