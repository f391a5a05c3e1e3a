/*
 * Built analytics schema: event names to their properties, plus attributes.
 */
package co.fentetia.analytics.dsl

import java.util.HashMap

data class AnalyticsData(
    val events: HashMap<String, HashMap<String, PropertyValue>>,
    val attributes: HashMap<String, PropertyValue>
)
