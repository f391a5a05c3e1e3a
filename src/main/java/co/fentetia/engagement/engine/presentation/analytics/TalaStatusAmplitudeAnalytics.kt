/*
 * Registers the status-screen analytics events with AmplitudeAnalytics as the default definition.
 * Three events pass a null second argument, and two entry-point events each declare a level
 * property.
 */
package co.fentetia.engagement.engine.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class TalaStatusAmplitudeAnalytics(
    definition: AnalyticsDataBuilder.() -> Unit = {
        event("Diamond status onboarding - exit", null)

        event("Diamond status main screen - exit", null)

        event("Diamond status main screen - FAQ", null)

        event("Status entry point - tala home screen") {
            // Both entry-point events use the same property name, level.
            property("level")
        }

        event("Status entry point - Drop down banner") {
            property("level")
        }
    }
) : AmplitudeAnalytics(definition)
