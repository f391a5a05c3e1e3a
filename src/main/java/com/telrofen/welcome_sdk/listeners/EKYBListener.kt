package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.EKYBResult

/**
 * IncodeWelcome callback class for acquiring business-detail results of a EKYB process.
 * The callback will finish with an [EKYBResult] or [Throwable].
 */
@Keep
interface EKYBListener : BaseListener {

    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param ekybResult IncodeWelcome's power packed to return additional information on the EKYB
     * process. If the flow was successful, this result object will contain all the data around the
     * business identification checks.
     *
     * @see EKYBResult
     */
    fun onEKYBChecksCompleted(ekybResult: EKYBResult)
}
