/*
 * Declares the two properties that the account-number-viewed event definition allows,
 * channel_category and selected_channel, and restricts neither to fixed values.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.definitions.AmplitudePropertiesDefinitionBuilder

internal object EnterAccountNumberViewedProperties : (AmplitudePropertiesDefinitionBuilder) -> Unit {

    override fun invoke(amplitudeProperties: AmplitudePropertiesDefinitionBuilder) = with(amplitudeProperties) {
        property("channel_category")
        property("selected_channel")
    }
}
