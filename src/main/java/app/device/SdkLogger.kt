/*
 * Writes SDK log lines under one tag, each gated by a fixed level of 3, so only the error methods
 * reach Log.
 */
package app.device

import android.util.Log

internal object SdkLogger {
    private const val TAG = "ExampleSDK"
    private val logLevel: Int = 3

    fun logVerbose(message: String) {
        if (logLevel >= 5) Log.v(TAG, message)
    }

    fun logDebug(message: String) {
        if (logLevel >= 4) Log.d(TAG, message)
    }

    fun logError(message: String) {
        if (logLevel >= 1) Log.e(TAG, message)
    }

    fun logErrorWithCause(message: String, cause: Throwable) {
        // Only the cause's message is appended, not its stack trace.
        if (logLevel >= 1) Log.e(TAG, "$message ${cause.message}")
    }
}
