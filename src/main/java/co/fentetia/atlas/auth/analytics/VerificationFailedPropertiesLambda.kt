/*
 * Fills in the properties of a failed-verification event as a reusable function object. The
 * section goes under the Section key, and the latency is added only when present.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.events.PropertiesBuilder
import co.fentetia.analytics.amplitude.models.AmplitudeEvents

internal class VerificationFailedPropertiesLambda(
    private val section: String?,
    private val sardineLatency: Long?
) : (PropertiesBuilder) -> Unit {
    override fun invoke(propertiesBuilder: PropertiesBuilder) {
        with(propertiesBuilder) {
            putProperty(section, AmplitudeEvents.View.Property.Section.name)
            // A null latency leaves the sardine_latency_ms key out entirely, unlike a null
            // section, which is still passed on.
            sardineLatency?.let { putProperty(it, "sardine_latency_ms") }
        }
    }
}
