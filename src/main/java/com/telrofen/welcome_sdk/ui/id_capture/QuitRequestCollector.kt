/*
 * Routes every Unit emitted to this collector into the activity's handlePermissionScreenClosed;
 * the emitted value carries nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import kotlinx.coroutines.flow.FlowCollector

internal class QuitRequestCollector(private val activity: IdCaptureActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        onQuitRequested(value)
    }
    
    private suspend fun onQuitRequested(value: Unit) {
        activity.handlePermissionScreenClosed()
    }
}
