/*
 * Fills in the properties of a passed-verification event. The section is fixed to "selfie", and
 * sardine_latency_ms is added only when a latency is given.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.events.PropertiesBuilder
import co.fentetia.analytics.amplitude.models.AmplitudeEvents

internal class VerificationPassedPropertiesLambda(
    private val sardineLatency: Long?
) : (PropertiesBuilder) -> Unit {
    override fun invoke(propertiesBuilder: PropertiesBuilder) {
        with(propertiesBuilder) {
            putProperty("selfie", AmplitudeEvents.View.Property.Section.name)
            sardineLatency?.let { putProperty(it, "sardine_latency_ms") }
        }
    }
}
