/*
 * Reports named events to a Braze user tracker with the properties the analytics base returns for
 * each name, and logs every send at debug level.
 */
package co.fentetia.analytics.braze

import co.fentetia.analytics.Analytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.common.utilities.logger.Logger

abstract class BrazeAnalytics(
    brazeLogger: BrazeUserTracker,
    analytics: AnalyticsDataBuilder.() -> Unit,
) : Analytics(analytics) {
    private val userTracker: BrazeUserTracker = brazeLogger
    fun logEvent(name: String) {
        val properties = getEventProperties(name)
        userTracker.logEventWithProperties(name, properties)
        Logger.debug(this, "BRAZE LOG EVENT : $name -> $properties")
    }
    /**
     * Makes no tracker call; it only hands the value to the base.
     */
    fun logEventProperty(event: String, property: String, value: Any?) {
        setEventProperty(event, property, value)
    }
}
