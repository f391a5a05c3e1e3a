/*
 * Logs cash-in category and QR-code events through AmplitudeAnalytics. The constructor lambda
 * declares each event name with its property names. Each override sets that event's properties
 * with setEventProperty, then calls trackEvent with the same name. The event and property strings
 * appear as literals in both places, so renaming one means changing the declaration and the setter
 * calls together. Anvil binds the class to CashInCategoryListAnalytics in ActivityScope.
 */
package co.fentetia.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = CashInCategoryListAnalytics::class)
class CashInCategoryListAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    addEvent("cash_in_categories_viewed") {
        // Declared with the values credit and wallet, though onCategoriesViewed only ever sets
        // credit.
        addProperty("payment_destination", values = listOf("credit", "wallet"))
        addProperty("rails")
        addProperty("default_selection")
    }

    addEvent("cash_in_category_selected") {
        addProperty("selected_channel_category")
        addProperty("selected_channel")
        addProperty("rails")
    }
    //pay another amount
    addEvent("cash_in_pay_another_amount_clicked", null)
    // QR code default selection
    addEvent("cash_in_qr_payment_instruction_selected") {
        addProperty("selected_channel_category")
    }
    /**
     * These three QR events, like the pay-another-amount event above, pass null instead of a
     * property block, and their methods only call trackEvent.
     */
    addEvent("cash_in_qr_generate_new_clicked", null)
    addEvent("cash_in_qr_expired", null)
    addEvent("cash_in_qr_saved", null)
}), CashInCategoryListAnalytics {

    override fun onCategoriesViewed(defaultSelection: Boolean) {
        setEventProperty("cash_in_categories_viewed", "payment_destination", "credit")
        // rails is always the fixed string no traffic split, here and in onCategorySelected.
        setEventProperty("cash_in_categories_viewed", "rails", "no traffic split")
        setEventProperty("cash_in_categories_viewed", "default_selection", defaultSelection)
        trackEvent("cash_in_categories_viewed")
    }

    override fun onCategorySelected(categoryName: String, selectedChannel: String?) {
        setEventProperty("cash_in_category_selected", "selected_channel_category", categoryName)
        // A null channel is sent as the string NULL, so selectedChannel = null logs
        // selected_channel = NULL.
        setEventProperty("cash_in_category_selected", "selected_channel", selectedChannel ?: "NULL")
        setEventProperty("cash_in_category_selected", "rails", "no traffic split")
        trackEvent("cash_in_category_selected")
    }

    override fun onPayAnotherAmountClicked() {
        trackEvent("cash_in_pay_another_amount_clicked")
    }

    override fun logQrPaymentInstructionSelected(categoryName: String) {
        setEventProperty("cash_in_qr_payment_instruction_selected", "selected_channel_category", categoryName)
        trackEvent("cash_in_qr_payment_instruction_selected")
    }

    override fun logGenerateNewQrClicked() = trackEvent("cash_in_qr_generate_new_clicked")

    override fun logQrExpired() = trackEvent("cash_in_qr_expired")

    override fun logSaveQrCodeSuccess() = trackEvent("cash_in_qr_saved")
}
