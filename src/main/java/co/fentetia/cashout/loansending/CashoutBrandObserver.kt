/*
 * Property delegate that starts at null and, after every assignment, even an unchanged one, sends
 * the new value as "Cashout Brand" on LoanSendingAnalytics.
 */
package co.fentetia.cashout.loansending

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CashoutBrandObserver (private val analytics: LoanSendingAnalytics) : ObservableProperty<String?>(
    initialValue = null
)  {
    override fun afterChange(
        property: KProperty<*>,
        old: String?,
        new: String?,
    ) {
        analytics.setProperty(
            new, "Cashout Brand")
    }
}
