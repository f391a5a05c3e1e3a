// Stand-in for the analytics SDK's client under the renamed names that the app calls (isReady, post),
// which no registry serves: it keeps the user id that its tasks set; nothing is sent.
package amplitude

import android.content.Context
import android.util.Log

class AmplitudeClient(private val context: Context?, private val apiKey: String?) {

    /** The user id that later events are sent under; null until a task sets it. */
    @Volatile
    var userId: String? = null

    /** Whether the client has its context and API key; [methodName] names the refused call in the log. */
    fun isReady(methodName: String): Boolean {
        if (context == null || apiKey.isNullOrEmpty()) {
            Log.e("Amplitude", "Client is not initialized, cannot call $methodName")
            return false
        }
        return true
    }

    /** Runs [task] in the order posted (the SDK's log queue; here at once, on the caller's thread). */
    @Synchronized
    fun post(task: Runnable) = task.run()
}
