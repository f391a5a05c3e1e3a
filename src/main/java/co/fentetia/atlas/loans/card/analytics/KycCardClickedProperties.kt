/*
 * Property block marking a click with start_verification set to true.
 */
package co.fentetia.atlas.loans.card.analytics

import co.fentetia.analytics.amplitude.events.PropertiesBuilder

private val KycCardClickedProperties: PropertiesBuilder.() -> Unit = {
    putProperty(true, "start_verification")
}
