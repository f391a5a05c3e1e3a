/*
 * Adds the category and channel values, passing each one with the property name declared in
 * EnterAccountNumberViewedProperties.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.events.PropertiesBuilder

internal class ScreenViewedProperties(
    private val categoryName: String,
    private val channelName: String,
) : (PropertiesBuilder) -> Unit {

    override fun invoke(propertiesBuilder: PropertiesBuilder) = with(propertiesBuilder) {
        addProperty(categoryName, "channel_category")
        addProperty(channelName, "selected_channel")
    }
}
