package co.fentetia.legacy.cards.loan.loc.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

/**
 * The saving details sheet's exits (no file held it), written from its calls: dismissed, or on to a
 * payment.
 */
class LocSavingDetailsAnalytics @Inject constructor() : AmplitudeAnalytics({
    event(LocRepaymentAmplitude.SAVING_DETAILS) {
        property("Exit", values = listOf(LocRepaymentAmplitude.ExitValue.DISMISS, LocRepaymentAmplitude.ExitValue.MAKE_A_PAYMENT))
    }
}) {
    fun logDismiss() = logExit(LocRepaymentAmplitude.ExitValue.DISMISS)

    fun logMakeAPaymentExit() = logExit(LocRepaymentAmplitude.ExitValue.MAKE_A_PAYMENT)
}
