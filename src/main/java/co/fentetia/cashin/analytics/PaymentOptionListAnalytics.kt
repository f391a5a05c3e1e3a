package co.fentetia.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

import javax.inject.Inject

/**
 * It has no contributed binding, so it is injected by its concrete type.
 */
class PaymentOptionListAnalytics @Inject constructor() : AmplitudeAnalytics({
    addEvent("cash_in_channels_viewed") {
        // Unlike the payment instructions events, "Tala" is not a declared category here.
        addProperty("channel_category", values = listOf("ewallet", "payment center", "bank transfer", "QR code"))
        addProperty("rails")
    }
    addEvent("cash_in_channel_selected") {
        addProperty("channel_category", values = listOf("ewallet", "payment center", "bank transfer", "QR code"))
        addProperty("selected_channel")
        addProperty("is_available", values = listOf("yes", "no"))
        addProperty("channel_selected_from")
        addProperty("rails")
    }
    addEvent("cash_in_unavailable_channel_viewed") {
        addProperty("selected_channel")
    }
})
