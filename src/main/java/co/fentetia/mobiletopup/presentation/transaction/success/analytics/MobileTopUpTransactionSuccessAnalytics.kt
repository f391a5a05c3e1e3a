/*
 * Declares one analytics event for the top-up payment confirmation screen, whose Exit property
 * allows four listed values. It also exposes one public logging method per exit, and each of them
 * records the chosen exit and then sends the event.
 */
package co.fentetia.mobiletopup.presentation.transaction.success.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class MobileTopUpTransactionSuccessAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Top-up: Payment Confirmation", eventScope = {
        eventProperty(
            "Exit", values = listOf(
                LpsDisbursedAmplitudeAnalytics.doneExit(),
                LpsDisbursedAmplitudeAnalytics.backExit(),
                LpsDisbursedAmplitudeAnalytics.loadAnotherExit(),
                AmplitudeExit.defaultExit()
            )
        )
    })
}) {
    // The property is set before logEvent so that the sent event carries this exit. The event and
    // property names must match the ones declared in the constructor block.
    private fun logExit(exit: AmplitudeExit) {
        setEventProperty("Top-up: Payment Confirmation", "Exit", exit)
        logEvent("Top-up: Payment Confirmation")
    }

    fun logDefaultExit() = logExit(AmplitudeExit.defaultExit())

    fun logDoneExit() = logExit(LpsDisbursedAmplitudeAnalytics.doneExit())
    fun logLoadAnotherExit() = logExit(LpsDisbursedAmplitudeAnalytics.loadAnotherExit())
    fun logBackExit() = logExit(LpsDisbursedAmplitudeAnalytics.backExit())
}
