/*
 * Property delegate that starts at null and, after each assignment, turns the Boolean opt-in into
 * a string property on LoanSendingAnalytics.
 */
package co.fentetia.cashout.loansending

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class WhatsAppOptInAcceptedObserver(private val analytics: LoanSendingAnalytics) :
    ObservableProperty<Boolean?>(
        initialValue = null
    )  {
    override fun afterChange(
        property: KProperty<*>,
        old: Boolean?,
        new: Boolean?
    ) {
        // true becomes "Accepted", false becomes "Declined", and null stays null, so every value
        // sent is one of the choices declared for "WhatsApp Messaging Opt-In".
        analytics.setProperty(
            if (new == true) {
                "Accepted"
            } else if (new == false) {
                "Declined"
            } else {
                null
            }, "WhatsApp Messaging Opt-In")
    }
}
