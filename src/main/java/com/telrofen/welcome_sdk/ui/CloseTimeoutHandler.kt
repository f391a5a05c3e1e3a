/*
 * Finishes the activity once the close signal arrives, or after FINISH_FALLBACK_TIMEOUT if it
 * never comes.
 */
package com.telrofen.welcome_sdk.ui

import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Waits for close signal until timeout occurs.
 */
internal suspend fun BaseActivity.closeAfterTimeout() {
    val timeout = BaseActivity.FINISH_FALLBACK_TIMEOUT
        val signalReceived = withTimeoutOrNull(timeout) {
        awaitCloseSignal()
    }

    // Null means the timeout won; on a received signal the collector has already called finish.
    if (signalReceived == null) {
        Timber.d("Close signal not received within timeout, closing screen anyway.")
        finish()
    }
}
