/*
 * Names an Amplitude event builder for account number submission, attaching category, channel and
 * a fixed detail type.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import co.fentetia.analytics.amplitude.events.AmplitudeEventBuilder

internal class InputAddressSubmittedEvent(
    private val categoryName: String,
    private val channelName: String
) : Function1<AmplitudeEventBuilder, Unit> {
    override fun invoke(amplitudeEvent: AmplitudeEventBuilder) {
        amplitudeEvent.name = "cash_out_account_number_submitted"
        amplitudeEvent.properties {
            // value first, property key second
            put(categoryName, "channel_category")
            put(channelName, "selected_channel")
            // The constant matches the one value listed for account_detail_type in
            // InputAddressEventDefinitions.
            put("address", "account_detail_type")
        }
    }
}
