/*
 * Builds a PaymentInstructionsAnalyticsImpl whose lambda declares on the AnalyticsDataBuilder each
 * of the eight event names the implementation logs, with the property names each one carries. For
 * every event, the declared properties match exactly the ones the implementation sets. Where
 * allowedValues is given, it lists the values the implementation can produce. get() creates a new
 * instance on every call.
 */
package co.fentetia.atlas.tiab.cashin.analytics

import co.fentetia.cashin.analytics.CopiedDetail
import co.fentetia.cashin.analytics.ExitType
import ns.d_2

internal object PaymentInstructionsAnalyticsImpl_Factory : d_2<PaymentInstructionsAnalyticsImpl> {

    // Declares the tracked events and the properties each one expects
    override fun get() = PaymentInstructionsAnalyticsImpl { builder ->
        builder.addEvent(
            "cash_in_payment_instructions_viewed",
        ) {
            addProperty("channel_category")
            // These four values are exactly the strings the when in logPaymentInstructionsViewed
            // can yield.
            addProperty(
                "reference_number_type",
                allowedValues = listOf(
                    "lifetime",
                    "one time",
                    "barcode",
                    "QR code",
                ),
            )
            addProperty("selected_channel")
            addProperty("channel_selected_from")
            addProperty("rails")
            addProperty("is_instructions_sdui")
        }

        builder.addEvent(
            "cash_in_payment_marked_complete",
        ) {
            addProperty("channel_category")
            addProperty("selected_channel")
            addProperty("rails")
        }

        builder.addEvent(
            "cash_in_detail_copied",
        ) {
            // Taken from CopiedDetail.entries, so the value of a new enum entry is allowed without
            // editing this list.
            addProperty(
                "copied_detail",
                allowedValues = CopiedDetail.entries.map { it.value },
            )
            addProperty("selected_channel")
        }

        builder.addEvent(
            "cash_in_3rd_app_opened",
        ) {
            addProperty("3rd_app")
            addProperty("channel_category")
            addProperty("deeplink_type")
            addProperty("is_installed", allowedValues = listOf("Yes", "No"))
            addProperty("selected_channel")
        }

        // A null block declares no properties; the implementation logs these three events without
        // any setEventProperty call.
        builder.addEvent("cash_in_qrCode_downloaded", null)
        builder.addEvent("cash_in_qrCode_expired", null)
        builder.addEvent("cash_in_qrCode_refreshed", null)

        builder.addEvent(
            "cash_in_payment_instructions_dismissed",
        ) {
            addProperty("selected_channel")
            // Only the BACK and CLOSE exit types are listed, the two that onRedirect and
            // onInstructionsCopied send.
            addProperty(
                "exit_type",
                allowedValues = listOf(
                    ExitType.VALUE_EXIT_TYPE_BACK.value,
                    ExitType.VALUE_EXIT_TYPE_CLOSE.value,
                ),
            )
        }
    }
}
