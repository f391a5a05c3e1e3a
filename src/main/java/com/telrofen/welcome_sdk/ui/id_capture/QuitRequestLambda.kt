package com.telrofen.welcome_sdk.ui.id_capture

import kotlinx.coroutines.CoroutineScope

internal class QuitRequestLambda(private val activity: IdCaptureActivity) {
    
    /**
     * Collecting quitRequestEvent suspends until that flow ends or the calling coroutine is
     * cancelled.
     */
    suspend fun launchSuspend(scope: CoroutineScope) {
        activity.permissionViewModel.quitRequestEvent.collect(
            QuitRequestCollector(activity)
        )
    }
}
