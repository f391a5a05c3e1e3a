/*
 * Defines the Amplitude events for the loan-sending screen, with one instance per activity scope.
 * Assigning whatsAppOptInAccepted or cashoutChannelName runs an observer that writes the value
 * into the matching event property. sendExit records the chosen exit value under "Exit" and then
 * ends the "Cashout: Loan Sending" screen.
 */
package co.fentetia.cashout.loansending

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import javax.inject.Inject

@ActivityScope
class LoanSendingAnalytics @Inject constructor() : AmplitudeAnalytics(
    block = {
        event("Cashout: Loan Sending") {
            addProperty(
                "Exit",
                values = listOf(
                    AmplitudeExit.HOW_REPAY,

                    AmplitudeExit.MESSAGE_US,

                    AmplitudeExit.HOME,

                    AmplitudeExit.BACK,

                    AmplitudeExit.RETURN_TO_HOME,

                    Amplitude.ExitValue.PAY_BILLS_NOW,
                ),
            )
            addProperty("Cashout Brand")
            // Null is both the default and the first listed choice, which matches the null the
            // opt-in observer sends while the answer is unset.
            addChoice("WhatsApp Messaging Opt-In", null, listOf(null, "Accepted", "Declined"))
        }

        event("Cashout: Loan in Progress", null)
}){

    // The delegate fields must come before the properties delegated to them, because a property's
    // delegate is read during initialization in declaration order.
    private val whatsAppOptInAcceptedDelegate = WhatsAppOptInAcceptedObserver(this)
    private val cashoutChannelNameDelegate = CashoutBrandObserver(this)

    var whatsAppOptInAccepted: Boolean? by whatsAppOptInAcceptedDelegate
    var cashoutChannelName: String? by cashoutChannelNameDelegate


    fun sendExit(exitValue: AmplitudeExit) {
        trackExit(exitValue, destinationEvent = "Cashout: Loan Sending", key = "Exit")
        endScreen("Cashout: Loan Sending")
    }

}
