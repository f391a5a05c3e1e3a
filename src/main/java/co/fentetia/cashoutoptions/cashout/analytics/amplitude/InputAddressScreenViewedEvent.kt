/*
 * Names an Amplitude event builder for the account number view and attaches the category and
 * channel strings passed in.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import co.fentetia.analytics.amplitude.events.AmplitudeEventBuilder

internal class InputAddressScreenViewedEvent(
    private val categoryName: String,
    private val channelName: String
) : Function1<AmplitudeEventBuilder, Unit> {
    /**
     * Writes the event name and property names declared in InputAddressEventDefinitions.
     */
    override fun invoke(amplitudeEvent: AmplitudeEventBuilder) {
        amplitudeEvent.name = "cash_out_enter_account_number_viewed"
        amplitudeEvent.properties {
            // value first, property key second
            put(categoryName, "channel_category")
            put(channelName, "selected_channel")
        }
    }
}
