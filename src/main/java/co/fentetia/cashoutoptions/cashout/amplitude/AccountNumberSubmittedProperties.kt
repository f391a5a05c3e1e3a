/*
 * Declares the property schema for the account-number-submitted event. It has two unrestricted
 * properties, plus account_detail_type, whose value list comes from j_2.S("address").
 * InputAddressEventDefinitions attaches this schema.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.definitions.AmplitudePropertiesDefinitionBuilder
import wf.j_2

internal object AccountNumberSubmittedProperties : (AmplitudePropertiesDefinitionBuilder) -> Unit {

    override fun invoke(amplitudeProperties: AmplitudePropertiesDefinitionBuilder) = with(amplitudeProperties) {
        property("channel_category")
        property("selected_channel")
        propertyWithValues("account_detail_type", j_2.S("address"))
    }
}
