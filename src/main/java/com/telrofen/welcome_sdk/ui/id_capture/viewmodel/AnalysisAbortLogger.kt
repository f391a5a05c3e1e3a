package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

/**
 * Reports a failed AnalysisAbortEvent collector to Timber as an error log that includes the
 * throwable.
 */
internal object AnalysisAbortLogger {
    fun logAbortError(t: Throwable) {
        timber.log.Timber.e(t, "AnalysisAbortEvent collector failed")
    }
}
