/*
 * Adds category and channel the same way as ScreenViewedProperties, plus a fixed "address" for
 * account_detail_type. That property name is the one AccountNumberSubmittedProperties declares
 * with values from j_2.S("address").
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.events.PropertiesBuilder

internal class SubmittedProperties(
    private val categoryName: String,
    private val channelName: String,
) : (PropertiesBuilder) -> Unit {

    override fun invoke(propertiesBuilder: PropertiesBuilder) = with(propertiesBuilder) {
        addProperty(categoryName, "channel_category")
        addProperty(channelName, "selected_channel")
        addProperty("address", "account_detail_type")
    }
}
