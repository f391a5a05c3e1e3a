package co.fentetia.atlas.logger

import android.util.Log

/**
 * Stand-in for the crash reporting service, which no served package provides: the log lines that
 * go with a report and the non-fatal exceptions are written to logcat under the tag "Crashlytics".
 */
class CrashlyticsCrashReporter {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(exception: Throwable) {
        Log.w(TAG, "Non-fatal exception", exception)
    }

    private companion object {
        const val TAG = "Crashlytics"
    }
}
