package co.fentetia.analytics.amplitude

import co.fentetia.analytics.Analytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.common.utilities.logger.Logger

/**
 * Implementation of Analytics for Amplitude based analytic engine.
 * It provides utility for event `Exit` handling.
 */
abstract class AmplitudeAnalytics(analytics: (AnalyticsDataBuilder.() -> Unit)) : Analytics(analytics) {

    /**
     * First event that declares an "Exit" property. If none does, this is null and exit tracking
     * fails.
     */
    val exitEventName = data.events.keys.firstOrNull { data.events[it]!!.keys.any { it == "Exit" } }

    fun trackBackExit() {
        trackExit(AmplitudeExit.BACK)
    }

    fun assignEventProperty(
        event: String,
        property: String,
        value: Any?
    ) = setEventProperty(event, property, value)

    /** [assignEventProperty] with the value first, as the KYC capture screens' analytics call it. */
    fun logEventProperty(value: Any?, event: String, property: String) = assignEventProperty(event, property, value)

    /** [logEventProperty] under the name that the KYC instructions' analytics call. */
    fun trackEvent(value: Any?, name: String, key: String) = logEventProperty(value, name, key)

    fun setCurrentEventProperty(
        value: Any?,
        property: String
    ) = assignEventProperty(requireNotNull(exitEventName), property, value)

    fun logAttribute(value: Any?, attribute: String) {
        // Runs first, so a value outside the allowed list throws before it reaches the client.
        setProperty(value, attribute)

        TalaAmplitudeClient.setUserProperty(value, attribute)
        Logger.debug(this, "LOG ATTRIBUTE: $attribute = $value")
    }

    fun trackEvent(name: String) {
        val properties = getEventProperties(name)

        TalaAmplitudeClient.trackEvent(name, properties)
        Logger.debug(this, "LOG EVENT: $name -> $properties")
    }

    /**
     * [trackEvent] and [trackExit] under the names that many analytics call.
     */
    fun logEvent(name: String) = trackEvent(name)

    /** [trackEvent] under the name that the wallet card's analytics call for the events it logs out of the session. */
    fun logEventOutOfSession(name: String) = trackEvent(name)

    fun logExit(exitValue: AmplitudeExit) = sendExit(exitValue)

    /** [assignEventProperty] under the name that most callers use. */
    fun addEventProperty(event: String, property: String, value: Any?) = assignEventProperty(event, property, value)

    /** [assignEventProperty] and [trackEvent] under the names that the card handlers and learn tab call. */
    fun putEventProperty(event: String, property: String, value: Any?) = assignEventProperty(event, property, value)

    fun sendEvent(name: String) = trackEvent(name)

    /** [trackEvent] under the name that the line-of-credit offer's analytics send their events with. */
    fun trackScreen(name: String) = trackEvent(name)

    /** [assignEventProperty], [trackEvent] and [trackExit] under the names that the error screens call. */
    fun logAction(event: String, property: String, value: Any?) = assignEventProperty(event, property, value)

    fun completeEvent(name: String) = trackEvent(name)

    fun logEvent(exitValue: AmplitudeExit) = trackExit(exitValue)

    fun track(exitValue: AmplitudeExit) = trackExit(exitValue)

    /** [setCurrentEventProperty] and [logAttribute] under the names that the older screens call. */
    fun setExitProperty(property: String, value: Any?) = setCurrentEventProperty(value, property)

    fun setUserAttribute(attribute: String, value: Any?) = logAttribute(value, attribute)

    /** [setCurrentEventProperty] of a flag, under the name that the line-of-credit date's analytics call. */
    fun setFlag(property: String, value: Boolean) = setCurrentEventProperty(value, property)

    /** [logAttribute] under the name that the SafetyNet analytics call. */
    fun record(attribute: String, value: Any?) = logAttribute(value, attribute)

    /** [setCurrentEventProperty] under the name that the M-Pesa Xpress instructions call. */
    fun addEventProperty(value: Any?, property: String) = setCurrentEventProperty(value, property)

    /**
     * Sends the exit event with [exitValue]. Screens whose exit goes to an event of their own
     * override this; [logExit] always sends the exit event.
     */
    open fun trackExit(exitValue: AmplitudeExit) = sendExit(exitValue)

    private fun sendExit(exitValue: AmplitudeExit) {
        setCurrentEventProperty(exitValue, "Exit")
        trackEvent(exitEventName!!)

        // Rebuilt after sending so values set for this exit don't carry into the next event.
        data = dataBuilder.build()
    }
}
