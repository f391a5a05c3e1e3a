/*
 * Records cash-in payment-instruction analytics events: each override sets properties on a named
 * event, then logs that event. Property values come from the arguments or from fixed strings. The
 * constructor's builder lambda, which declares those events, is passed straight to
 * AmplitudeAnalytics. Anvil binds the class as PaymentInstructionsAnalytics in ActivityScope.
 * Every method sets all its properties under one event name before calling logEvent with that same
 * name, and three methods log an event without setting any property.
 */
package co.fentetia.atlas.tiab.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.cashin.analytics.CopiedDetail
import co.fentetia.cashin.analytics.ExitType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = PaymentInstructionsAnalytics::class, scope = ActivityScope::class)
internal class PaymentInstructionsAnalyticsImpl(
    fields: (AnalyticsDataBuilder) -> Unit,
) : AmplitudeAnalytics(fields), PaymentInstructionsAnalytics {

    /**
     * Logs cash_in_payment_marked_complete; rails is always the fixed "no traffic split" here,
     * unlike the viewed event, where it depends on categoryType.
     */
    override fun logPaymentUrlRequested(categoryName: String, channelName: String) {
        setEventProperty("cash_in_payment_marked_complete", "channel_category", categoryName)
        setEventProperty("cash_in_payment_marked_complete", "selected_channel", channelName)
        setEventProperty("cash_in_payment_marked_complete", "rails", "no traffic split")
        logEvent("cash_in_payment_marked_complete")
    }

    override fun logPaymentInstructionsViewed(
        categoryType: String,
        categoryName: String,
        channelName: String,
        isBarcode: Boolean,
        lifetimeValue: String?,
        isInstructionsSdui: Boolean,
    ) {
        setEventProperty("cash_in_payment_instructions_viewed", "channel_category", categoryName)

        // The first matching branch wins, so categoryType "dp_dynamic_qr" gives "QR code" even
        // when isBarcode is true. With neither condition, a lifetimeValue of "ABC" gives
        // "lifetime", while null or "" gives "one time".
        val referenceType = when {
            categoryType == "dp_dynamic_qr" -> "QR code"
            isBarcode -> "barcode"
            lifetimeValue.isNullOrEmpty().not() -> "lifetime"
            else -> "one time"
        }
        setEventProperty("cash_in_payment_instructions_viewed", "reference_number_type", referenceType)
        setEventProperty("cash_in_payment_instructions_viewed", "selected_channel", channelName)

        // The same dp_dynamic_qr test drives both channel_selected_from and rails. A dynamic-QR
        // category is reported as "default view all" with "dragonpay", and any other category as
        // "default" with "no traffic split".
        val channelSelectedFrom = if (categoryType == "dp_dynamic_qr") {
            // The user came from the Default View All screen
            "default view all"
        } else {
            "default"
        }
        setEventProperty("cash_in_payment_instructions_viewed", "channel_selected_from", channelSelectedFrom)

        val rails = if (categoryType == "dp_dynamic_qr") {
            "dragonpay"
        } else {
            "no traffic split"
        }
        setEventProperty("cash_in_payment_instructions_viewed", "rails", rails)
        // This is the only property in this class passed as a Boolean rather than a String.
        setEventProperty("cash_in_payment_instructions_viewed", "is_instructions_sdui", isInstructionsSdui)
        logEvent("cash_in_payment_instructions_viewed")
    }

    /**
     * detail.value is sent, not the enum name; the factory lists the value of every CopiedDetail
     * entry as allowed for copied_detail.
     */
    override fun logCopiedDetail(channelName: String, detail: CopiedDetail) {
        setEventProperty("cash_in_detail_copied", "copied_detail", detail.value)
        setEventProperty("cash_in_detail_copied", "selected_channel", channelName)
        logEvent("cash_in_detail_copied")
    }

    /**
     * Logs cash_in_3rd_app_opened with a fixed deeplink_type, and maps isInstalled to "Yes" or
     * "No", the two values the factory allows for is_installed.
     */
    override fun logPaymentUrlFailed(
        channelName: String,
        categoryName: String,
        thirdPartyAppName: String,
        isInstalled: Boolean,
    ) {
        setEventProperty("cash_in_3rd_app_opened", "3rd_app", thirdPartyAppName)
        setEventProperty("cash_in_3rd_app_opened", "channel_category", categoryName)
        setEventProperty("cash_in_3rd_app_opened", "deeplink_type", "Bills > Tala")
        setEventProperty("cash_in_3rd_app_opened", "is_installed", if (isInstalled) "Yes" else "No")
        setEventProperty("cash_in_3rd_app_opened", "selected_channel", channelName)
        logEvent("cash_in_3rd_app_opened")
    }

    /**
     * Logs an event with no properties, matching the null property block the factory declares for
     * it; onInstructionsDismissed and onPaymentCompleted follow the same pattern.
     */
    override fun onInstructionsShown() {
        logEvent("cash_in_qrCode_downloaded")
    }

    /**
     * Sends the dismissed event with exit_type from VALUE_EXIT_TYPE_BACK. onInstructionsCopied
     * sends the same event and channel with VALUE_EXIT_TYPE_CLOSE, so only exit_type tells the two
     * calls apart.
     */
    override fun onRedirect(channelName: String) {
        val type = ExitType.VALUE_EXIT_TYPE_BACK
        setEventProperty("cash_in_payment_instructions_dismissed", "selected_channel", channelName)
        setEventProperty("cash_in_payment_instructions_dismissed", "exit_type", type.value)
        logEvent("cash_in_payment_instructions_dismissed")
    }

    override fun onInstructionsDismissed() {
        logEvent("cash_in_qrCode_expired")
    }

    override fun onInstructionsCopied(channelName: String) {
        val type = ExitType.VALUE_EXIT_TYPE_CLOSE
        setEventProperty("cash_in_payment_instructions_dismissed", "selected_channel", channelName)
        setEventProperty("cash_in_payment_instructions_dismissed", "exit_type", type.value)
        logEvent("cash_in_payment_instructions_dismissed")
    }

    override fun onPaymentCompleted() {
        logEvent("cash_in_qrCode_refreshed")
    }
}
