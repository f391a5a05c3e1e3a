package com.telrofen.welcome_sdk.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that closes the activity when a close signal occurs.
 */
internal class CloseSignalCollector(private val activity: BaseActivity) : FlowCollector<Unit> {
    /**
     * The Unit value carries no data, so any emission finishes the activity.
     */
    override suspend fun emit(value: Unit) {
        onCloseSignal(value)
    }

    private suspend fun onCloseSignal(signal: Unit) {
        activity.finish()
    }
}
