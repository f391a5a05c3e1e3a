/*
 * Declares two Amplitude events, each with its own list of allowed exit values, and logs either
 * one after setting its exit property. The confirmation event accepts three exits; the failure
 * event accepts only close and done.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

// Declares the tracked events and the exit values each accepts.
class WalletPaymentResultAnalytics @Inject constructor() : AmplitudeAnalytics({
    event(EVENT_PAYMENT_CONFIRMATION) {
        property(KEY, values = listOf(
                AmplitudeExit.close(),
                AmplitudeExit.paymentConfirmationExit(),
                AmplitudeExit.done()
        ))
    }
    /**
     * paymentConfirmationExit is not in this list, so a failure should be logged with close or
     * done only.
     */
    event(EVENT_PAYMENT_FAILURE) {
        property(KEY, values = listOf(
                AmplitudeExit.close(),
                AmplitudeExit.done()
        ))
    }
}) {
    // The exit is set before logEvent so that the logged event carries the given exit.
    fun logPaymentConfirmation(exit: AmplitudeExit) {
        setProperty(EVENT_PAYMENT_CONFIRMATION, KEY, exit)
        logEvent(EVENT_PAYMENT_CONFIRMATION)
    }

    // Shortcut that logs the confirmation event with the confirmation-specific exit.
    fun logPaymentConfirmationDefaultExit() {
        setProperty(EVENT_PAYMENT_CONFIRMATION, KEY, AmplitudeExit.paymentConfirmationExit())
        logEvent(EVENT_PAYMENT_CONFIRMATION)
    }

    fun logPaymentFailure(exit: AmplitudeExit) {
        setProperty(EVENT_PAYMENT_FAILURE, KEY, exit)
        logEvent(EVENT_PAYMENT_FAILURE)
    }

    companion object {
        const val EVENT_PAYMENT_CONFIRMATION = "Wallet Repay: Payment Confirmation"
        const val EVENT_PAYMENT_FAILURE = "Wallet Repay: Payment Failure"
        const val KEY = "Exit"
    }
}
