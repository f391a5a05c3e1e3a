/*
 * Connects the permission view model's quit requests to the activity's permission screen closed
 * handling.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

internal class QuitRequestObserver(
    private val activity: SelfieScanActivity,
) {
    /**
     * Suspends for as long as the collection runs. Inside with, this is the activity.
     */
    suspend fun observe() {
        with(activity) {
            permissionViewModel.quitRequestEvent.collect(
                PermissionScreenClosedCollector(
                    activity = this,
                ),
            )
        }
    }
}
