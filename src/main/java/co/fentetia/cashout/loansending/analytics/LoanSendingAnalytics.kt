/*
 * Defines the loan-sending analytics events. "Cashout: Loan Sending" carries Exit, Cashout Brand
 * and WhatsApp opt-in properties, while "Cashout: Loan in Progress" has none. Assigning the
 * observable fields writes their values into the current event's properties. trackExit sends the
 * event. It is scoped per activity, so screens in one activity share this state.
 */
package co.fentetia.cashout.loansending.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import javax.inject.Inject
import kotlin.properties.Delegates

@ActivityScope
class LoanSendingAnalytics @Inject constructor() : AmplitudeAnalytics({
    addEvent("Cashout: Loan Sending") {
        addProperty(
            key = "Exit",
            possibleValues = listOf(
                AmplitudeExit.HOW_REPAY,
                AmplitudeExit.MESSAGE_US,
                AmplitudeExit.HOME,
                AmplitudeExit.BACK,
                AmplitudeExit.RETURN_TO_HOME,
                Amplitude.ExitValue.PAY_BILLS_NOW
            )
        )
        addProperty("Cashout Brand")
        addProperty(
            key = "WhatsApp Messaging Opt-In",
            possibleValues = listOf(null, "Accepted", "Declined"),
        )
    }
    addEvent("Cashout: Loan in Progress", null)
}) {
    // Every assignment, null included, overwrites "Cashout Brand" on the current event.
    var cashoutChannelName: String? by Delegates.observable<String?>(null) { _, _, cashoutChannel ->
        setCurrentEventProperty(cashoutChannel, "Cashout Brand")
    }

    // Maps the flag onto the allowed values: assigning false writes "Declined", true writes
    // "Accepted", and null clears the property.
    var whatsAppOptInAccepted: Boolean? by Delegates.observable<Boolean?>(null) { _, _, optInStatus ->
        setCurrentEventProperty(
            when (optInStatus) {
                null -> null
                true -> "Accepted"
                false -> "Declined"
            },
            "WhatsApp Messaging Opt-In"
        )
    }

    // The screen's name, as the presenter sets it once the disbursement status loads.
    var screenName: String? = null

    // The exit is stored before trackEvent so the sent event includes it.
    override fun trackExit(exitValue: AmplitudeExit) {
        assignEventProperty("Cashout: Loan Sending", "Exit", exitValue)
        trackEvent("Cashout: Loan Sending")
    }
}
