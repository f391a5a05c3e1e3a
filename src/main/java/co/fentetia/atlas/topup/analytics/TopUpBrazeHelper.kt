/*
 * Braze counterpart of the top-up Amplitude helper: subclasses pass a tracker and an event
 * builder, and logBrazeEvent sets the properties, then logs the event.
 */
package co.fentetia.atlas.topup.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

abstract class TopUpBrazeHelper(brazeUserTracker: BrazeUserTracker, buildAnalytics: AnalyticsDataBuilder.() -> Unit) : BrazeAnalytics(brazeUserTracker, buildAnalytics) {

    companion object

    /**
     * A non-String key makes the cast throw; properties are set before logEvent runs.
     */
    fun logBrazeEvent(event: String, properties: Map<*, *>) {
        properties.forEach { entry ->
            logEventProperty(event, entry.key as String, entry.value)
        }
        logEvent(event)
    }

    abstract class TopUpBrazeEvent(val name: String, val properties: List<TopUpBrazeProperties>) {

        fun buildAnalytics(): AnalyticsDataBuilder.() -> Unit {
            return {
                addEvent(name) {
                    this@TopUpBrazeEvent.properties.forEach {
                        // Each property goes under the key "Exit" with no default, keeping only
                        // its non-null values.
                        addProperty(key = "Exit", value = null, allowedValues = it.values.filterNotNull())
                    }
                }
            }
        }

        abstract class TopUpBrazeProperties {

            abstract val values: List<*>
        }
    }
}
