/*
 * Defines one Amplitude event for the payment success bottom sheet, whose Exit property allows
 * only GOT_IT, plus a method that logs that exit.
 */
package co.fentetia.legacy.cards.loan.loc.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

import javax.inject.Inject

class PaymentSuccessAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("LOC Payment Success Bottom Sheet") {

        property("Exit",
            values = listOf(
                LocRepaymentAmplitude.ExitValue.GOT_IT
            )
        )
    }
}) {
    fun logGotItExit() {
        logExit(LocRepaymentAmplitude.ExitValue.GOT_IT)
    }
}
