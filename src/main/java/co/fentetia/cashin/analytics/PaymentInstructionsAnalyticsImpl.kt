/*
 * Describes cash-in payment-instruction analytics events for Amplitude and records three of them
 * from PaymentInstructions data. The lambda passed to AmplitudeAnalytics declares each event name
 * with its properties, some limited to a list of allowed values. The override methods then fill
 * those properties with setEventProperty and call trackEvent last. Values come from the
 * instruction's subtype, channel name, bar code flag and expiry, through the channelCategory
 * extension and inline when expressions.
 */
package co.fentetia.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.common.payments.domain.model.ExpirationDate
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Each constant is used both where its event is declared and where it is set and tracked, so the
 * two stay keyed to the same string.
 */
private const val PAYMENT_INSTRUCTIONS_VIEWED = "cash_in_payment_instructions_viewed"
private const val PAYMENT_MARKED_COMPLETE = "cash_in_payment_marked_complete"
private const val DETAIL_COPIED = "cash_in_detail_copied"

/**
 * Anvil contributes this class as the PaymentInstructionsAnalytics binding in ActivityScope, so
 * injection sites receive it through the interface.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = PaymentInstructionsAnalytics::class)
class PaymentInstructionsAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    addEvent(PAYMENT_INSTRUCTIONS_VIEWED) {
        addProperty("channel_category", values = listOf("ewallet", "payment center", "Tala", "bank transfer", "QR code"))
        addProperty("reference_number_type", values = listOf("lifetime", "one time", "barcode", "QR code"))
        addProperty("selected_channel")
        addProperty("channel_selected_from")
        addProperty("rails")
    }
    addEvent(PAYMENT_MARKED_COMPLETE) {
        addProperty("channel_category", values = listOf("ewallet", "payment center", "Tala", "bank transfer", "QR code"))
        addProperty("selected_channel")
        addProperty("rails")
    }
    addEvent(DETAIL_COPIED) {
        // Allowed values are built from every CopiedDetail entry, matching the copiedDetail.value
        // that logDetailCopied sends.
        addProperty("copied_detail", values = CopiedDetail.entries.map { item -> item.value })
        addProperty("selected_channel")
    }
    // These events are declared without properties
    addEvent("cash_in_qrCode_downloaded", null)
    addEvent("cash_in_qrCode_expired", null)
    addEvent("cash_in_qrCode_refreshed", null)
    addEvent("cash_in_3rd_app_opened") {
        addProperty("3rd_app")
        addProperty("channel_category", values = listOf("ewallet", "payment center", "Tala", "bank transfer", "QR code"))
        addProperty("deeplink_type")
        addProperty("is_installed", values = listOf("yes", "no"))
        addProperty("selected_channel")
    }
    addEvent("cash_in_payment_instructions_dismissed") {
        addProperty("selected_channel")
        // Only the back exit value is declared as allowed.
        addProperty("exit_type", values = listOf(ExitType.VALUE_EXIT_TYPE_BACK.value))
    }
    addEvent("cash_out_order_qrCode_viewed") {
        addProperty("selected_channel_category")
    }
}), PaymentInstructionsAnalytics {
    // Maps each PaymentInstructions subtype to one of the declared channel_category strings.
    // InAppPayment depends on its channelType: any type other than e-wallet or bank-transfer
    // direct debit makes error throw IllegalStateException, so the log methods below also throw
    // for such an instruction.
    fun PaymentInstructions.channelCategory() = when (this) {
        is PaymentInstructions.EWallet,
        is PaymentInstructions.ShopeePay,
        is PaymentInstructions.PalawanPawnshop,
        is PaymentInstructions.PalawanPay -> "ewallet"
        is PaymentInstructions.BpiQuickPay -> "bank transfer"
        is PaymentInstructions.QrCode -> "QR code"
        is PaymentInstructions.SevenEleven,
        is PaymentInstructions.CebuhanaLhuiller-> "payment center"
        is PaymentInstructions.InAppPayment -> when (channelType) {
            is PaymentChannelType.Ph.EWalletDirectDebit -> "ewallet"
            is PaymentChannelType.Ph.BankTransferDirectDebit -> "bank transfer"
            else -> error("Unsupported channel type for InAppPayment: $channelType")
        }
    }

    override fun logPaymentMarkedComplete(paymentInstructions: PaymentInstructions) {
        // Rails is fixed to no traffic split here for every subtype, QrCode included.
        setEventProperty(PAYMENT_MARKED_COMPLETE, "channel_category", paymentInstructions.channelCategory())
        setEventProperty(PAYMENT_MARKED_COMPLETE, "selected_channel", paymentInstructions.channelName)
        setEventProperty(PAYMENT_MARKED_COMPLETE, "rails", "no traffic split")
        trackEvent(PAYMENT_MARKED_COMPLETE)
    }

    override fun logPaymentInstructionsViewed(paymentInstructions: PaymentInstructions) {
        setEventProperty(PAYMENT_INSTRUCTIONS_VIEWED, "channel_category", paymentInstructions.channelCategory() )
        // The checks run in order and the first match wins. For example, a non-QR instruction with
        // a bar code and a Limited expiry reports barcode, not one time, and only instructions
        // with neither reach lifetime.
        setEventProperty(PAYMENT_INSTRUCTIONS_VIEWED, "reference_number_type", when {
            paymentInstructions is PaymentInstructions.QrCode -> "QR code"
            paymentInstructions.hasBarCode -> "barcode"
            paymentInstructions.expiry is ExpirationDate.Limited -> "one time"
            else -> "lifetime"
        })
        setEventProperty(PAYMENT_INSTRUCTIONS_VIEWED, "selected_channel", paymentInstructions.channelName)
        // QrCode instructions report default view all here and dragonpay rails below; every other
        // subtype reports default and no traffic split.
        setEventProperty(PAYMENT_INSTRUCTIONS_VIEWED, "channel_selected_from", if (paymentInstructions is PaymentInstructions.QrCode) {
            "default view all"
        } else {
            "default"
        })
        setEventProperty(PAYMENT_INSTRUCTIONS_VIEWED, "rails", if (paymentInstructions is PaymentInstructions.QrCode) {
            "dragonpay"
        } else {
            "no traffic split"
        })
        // Tracked only after all five properties are set.
        trackEvent(PAYMENT_INSTRUCTIONS_VIEWED)
    }

    // Takes the channel name directly rather than a PaymentInstructions, so no channelCategory
    // mapping runs and nothing here can throw.
    override fun logDetailCopied(channelName: String, copiedDetail: CopiedDetail) {
        setEventProperty(DETAIL_COPIED, "copied_detail", copiedDetail.value)
        setEventProperty(DETAIL_COPIED, "selected_channel", channelName)
        trackEvent(DETAIL_COPIED)
    }
}
