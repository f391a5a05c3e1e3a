// Stand-in for the Sardine SDK's submit callback and result (see SardineSdk2).
package app.monitor.lifecycle

interface SubmitCallback {
    fun onSuccess(result: SubmitResult?)
    fun onError(throwable: Exception)
}

data class SubmitResult(val sessionKey: String, val flowId: String)
