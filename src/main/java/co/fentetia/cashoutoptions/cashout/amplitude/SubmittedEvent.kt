/*
 * Builds the runtime account-number-submitted event, named as registered in
 * InputAddressEventDefinitions. Its properties are delegated to SubmittedProperties with the given
 * category and channel.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.events.AmplitudeEventBuilder

internal class SubmittedEvent constructor(
    private val categoryName: String,
    private val channelName: String,
) : (AmplitudeEventBuilder) -> Unit {

    override fun invoke(amplitudeEvent: AmplitudeEventBuilder) = with(amplitudeEvent) {
        name = "cash_out_account_number_submitted"
        properties(SubmittedProperties(categoryName, channelName))
    }
}
