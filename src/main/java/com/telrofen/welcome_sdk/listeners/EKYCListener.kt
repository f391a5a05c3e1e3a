package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.EKYCResult

/**
 * IncodeWelcome callback class for acquiring the results of the enhanced KYC check.
 * The callback will finish with an [EKYCResult] or [Throwable].
 */
interface EKYCListener : BaseListener {

    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param ekycResult IncodeWelcome's power packed to return additional information on the EKYC
     * checks process. If the flow was successful, this result object will contain the data on the
     * identity checks.
     *
     * @see EKYCResult
     */
    fun onEKYCChecksCompleted(ekycResult: EKYCResult)
}
