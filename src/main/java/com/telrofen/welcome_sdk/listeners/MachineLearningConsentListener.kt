package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult

/**
 * IncodeWelcome callback class for acquiring the results of the machine learning consent module.
 * The callback will finish with a [MachineLearningConsentResult] or [Throwable]
 */
@Keep
interface MachineLearningConsentListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param result IncodeWelcome's power packed to return additional
     * information on the machineLearningConsent process.
     *
     * @see MachineLearningConsentResult
     */

    fun onMachineLearningConsentCompleted(result: MachineLearningConsentResult)

}
