// Stand-in for the Sardine device-intelligence SDK (not served by any registry): it keeps the
// configuration that the app hands it and answers each submit at once, collecting and sending nothing.
package app.monitor.lifecycle

import android.content.Context
import android.util.Log
import sardinerequest.SubmitRequest

object SardineSdk2 {
    @JvmStatic
    var options: DeviceConfig? = null
        private set

    val isEnabled: Boolean
        get() = options != null

    fun initialize(context: Context, config: DeviceConfig) {
        options = config
    }

    /** Takes the flow name and session key that the request carries into the current options. */
    fun submit(request: SubmitRequest) {
        val current = options ?: return
        request.flowName?.let { current.flowId = it }
        request.sessionKey?.let { current.sessionKey = it }
    }

    /** Answers the callback at once: success with the current session key, or an error before initialize. */
    fun collectAndSubmit(callback: SubmitCallback?) {
        val current = options
        if (current == null) {
            callback?.onError(IllegalStateException("Sardine is not initialized"))
        } else {
            callback?.onSuccess(SubmitResult(current.sessionKey, current.flowId))
        }
    }

    @JvmStatic
    fun reportError(error: Throwable) {
        Log.w("SardineSdk2", "reported error", error)
    }
}
