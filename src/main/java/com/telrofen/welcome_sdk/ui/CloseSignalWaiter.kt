package com.telrofen.welcome_sdk.ui

import kotlinx.coroutines.flow.take

/**
 * Waits for the close signal and closes the screen when it arrives.
 */
internal suspend fun BaseActivity.awaitCloseSignal() {
    // take(1) stops collecting after the first signal, so finish runs at most once per call.
    incodeWelcome.closeCurrentModuleSignal
        .take(1)
        .collect(CloseSignalCollector(activity = this))
}
