/*
 * Declares the property names allowed for two Amplitude custom events for each screen id.
 * InputAddressScreenViewedEvent and InputAddressSubmittedEvent send these same event and property
 * names.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId

/**
 * Implements the function type by delegating to a lambda, so the object can be called with a
 * screen id and returns the map that amplitudeEventDefinitions builds for it.
 */
internal object InputAddressEventDefinitions : (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition> by ({ screenId ->
    amplitudeEventDefinitions(screenId) {
        customEvent("cash_out_enter_account_number_viewed", "cash_out_enter_account_number_viewed") {
            property("channel_category")
            property("selected_channel")
        }

        customEvent("cash_out_account_number_submitted", "cash_out_account_number_submitted") {
            property("channel_category")
            property("selected_channel")

            // Unlike the two shared properties, account_detail_type also gets a list holding only
            // address, the constant InputAddressSubmittedEvent sends.
            property("account_detail_type", listOf("address"))
        }
    }
})
