/*
 * Declares the amount-to-pay events (viewed, submitted, submit failed) and their properties in the
 * AmplitudeAnalytics constructor lambda. The class adds no methods of its own. Anvil binds it to
 * EnterAmountAnalytics in ActivityScope.
 */
package co.fentetia.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = EnterAmountAnalytics::class)
class EnterAmountAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    //pay amount to outstanding balance
    addEvent("cash_in_amount_to_pay_viewed") {
        addProperty("outstanding_balance")
    }
    addEvent("cash_in_amount_to_pay_submitted") {
        addProperty("payment_destination", values = listOf("credit", "wallet"))
        // is_full_payment is declared with yes and no as its values.
        addProperty("is_full_payment", values = listOf("yes", "no"))
    }
    addEvent("cash_in_amount_to_pay_submit_failed") {
        addProperty("payment_destination", values = listOf("credit", "wallet"))
        addProperty("error_reason")
    }
}), EnterAmountAnalytics
