package co.fentetia.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.analytics.dsl.AnalyticsData
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.analytics.dsl.PropertyValue

/**
 * Describes contract of all analytics implementations that use `AnalyticsData` for event/attribute processing.
 */
abstract class Analytics(dslDataDeclaration: (AnalyticsDataBuilder.() -> Unit)) {

    val dataBuilder = AnalyticsDataBuilder(dslDataDeclaration)
    /**
     * Reassignable so a fresh set of values can be built again from the same declaration, which
     * clears every actual value set so far.
     */
    var data: AnalyticsData = dataBuilder.build()

    @Suppress("UNCHECKED_CAST")
    fun getEventProperties(
        event: String
    ): LinkedHashMap<String, Any?> {
        val properties = LinkedHashMap<String, Any?>()

        // getValue throws NoSuchElementException for an undeclared event. The result is a new map,
        // so later property changes don't alter it.
        data.events.getValue(event).forEach { (property, value) ->
            properties[property] = (value as PropertyValue).actualValue
        }

        return properties
    }

    /**
     * Sets `actual value` to the attribute not associated with Event.
     */
    fun setProperty(value: Any?, attributeName: String) {
        val attribute = data.attributes.getValue(attributeName) as PropertyValue

        // The value is stored before the allowed-values check, so a rejected value stays assigned
        // when the exception is thrown.
        attribute.actualValue = value
        attribute.allowedValues
            ?.takeIf { value !in it }
            ?.let { throw IllegalArgumentException("Attribute `$attributeName` couldn't be assigned to value = `$value` since it's not in list of allowed values.") }
    }

    /**
     * [setEventProperty] under the name that many analytics use.
     */
    fun setProperty(event: String, property: String, value: Any?) = setEventProperty(event, property, value)

    /**
     * Sets `actual value` to the property of the event.
     */
    fun setEventProperty(event: String, property: String, value: Any?) {
        // Assumes every property of the event is a PropertyValue. An unknown event or property
        // throws.
        val attribute = data.events.getValue(event).run { this as Map<String, PropertyValue> }.getValue(property)

        attribute.actualValue = value
        attribute.allowedValues
            ?.takeIf { value !in it }
            ?.let { throw IllegalArgumentException("Event `$event` could not contain property `$property` with value = `$value` since it's not in list of allowed values for this property.") }
    }

    /** [setEventProperty] under the name that some analytics call. */
    fun trackEventProperty(event: String, property: String, value: Any?) = setEventProperty(event, property, value)

    /**
     * Sends the event that declares the "Exit" property with [exit] as its value, then starts the
     * values over (the news banners' form of an exit).
     */
    fun trackAmplitudeExit(exit: AmplitudeExit) {
        val event = data.events.keys.first { "Exit" in data.events.getValue(it).keys }
        setEventProperty(event, "Exit", exit)
        TalaAmplitudeClient.trackEvent(event, getEventProperties(event))
        data = dataBuilder.build()
    }
}
