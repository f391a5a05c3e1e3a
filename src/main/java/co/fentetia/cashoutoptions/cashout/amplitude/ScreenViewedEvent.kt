/*
 * Builds the runtime account-number-viewed event using the same name as its registered definition.
 * Its properties are filled through ScreenViewedProperties with the given category and channel.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.events.AmplitudeEventBuilder

internal class ScreenViewedEvent constructor(
    private val categoryName: String,
    private val channelName: String,
) : (AmplitudeEventBuilder) -> Unit {

    override fun invoke(amplitudeEvent: AmplitudeEventBuilder) = with(amplitudeEvent) {
        name = "cash_out_enter_account_number_viewed"
        properties(ScreenViewedProperties(categoryName, channelName))
    }
}
