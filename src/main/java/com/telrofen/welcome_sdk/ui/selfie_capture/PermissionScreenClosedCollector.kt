/*
 * Forwards each signal from a Unit flow to the selfie scan activity's permission screen closed
 * handler.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionScreenClosedCollector(
    private val activity: SelfieScanActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.handlePermissionScreenClosed()
    }
}
