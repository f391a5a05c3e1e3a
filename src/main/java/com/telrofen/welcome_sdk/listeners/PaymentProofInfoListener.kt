package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

/**
 * IncodeWelcome callback class for acquiring the results of a payment process.
 * The callback will finish with an [PaymentProofInfoResult] or [Throwable].
 */
@Keep
interface PaymentProofInfoListener : BaseListener {

    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param paymentProofInfoResult IncodeWelcome's power packed to return additional information
     * on the information gathered under the payment proof process. If the flow was successful, this
     * result object will contain the data on the provided evidence.
     *
     * @see PaymentProofInfoResult
     */
    fun onPaymentProofInfoFetched(paymentProofInfoResult: PaymentProofInfoResult)
}
