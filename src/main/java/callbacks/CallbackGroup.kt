package callbacks

import android.util.Log
import zendesk.android.Zendesk

/**
 * The failure callback that the app hands to the messaging SDK's initialize call; [kind] is the
 * number under which the app names it. A failed start is written to the log: chat then stays off.
 */
class CallbackGroup(val kind: Int) : Zendesk.FailureCallback<Throwable> {
    override fun onFailure(error: Throwable) {
        Log.e("Zendesk", "Zendesk Messaging initialization failed", error)
    }
}
