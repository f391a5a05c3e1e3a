package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncResult

/**
 * Callbacks for when a delayed onboarding sync is complete or has failed.
 */
@Keep
interface SyncDelayedOnboardingListener {
    /**
     * Function called once sync is complete.
     *
     * @param delayedOnboardingSyncResult  returns the # of successful and failed uploads
     */
    fun onDelayedOnboardingSyncCompleted(delayedOnboardingSyncResult: DelayedOnboardingSyncResult)

    /**
     * Function called when sync has failed.
     *
     * @param delayedOnboardingSyncError  returns the cause of failure
     */
    fun onError(delayedOnboardingSyncError: DelayedOnboardingSyncError)

    /**
     * Function called when delayed onboarding have been canceled while running
     */
    fun onCancelled()
}
