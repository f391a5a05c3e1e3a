package co.fentetia.analytics.dsl

import java.util.HashMap

// DataBuilder
//region Analytics DSL Construct APIs

class AnalyticsDataBuilder(private val initializationBlock: AnalyticsDataBuilder.() -> Unit) {

    private val events = linkedMapOf<String, HashMap<String, PropertyValue>>()
    private val attributes = linkedMapOf<String, PropertyValue>()

    /**
     * Clears both maps before rerunning the block, so repeated builds start empty and never
     * accumulate entries from earlier runs.
     */
    internal fun build(): AnalyticsData {
        events.clear()
        attributes.clear()

        initializationBlock(this)

        // Copies into new HashMaps so the returned data is not cleared by the next build.
        return AnalyticsData(events = HashMap<String, HashMap<String, PropertyValue>>(events), attributes = HashMap<String, PropertyValue>(attributes))
    }

    fun addEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) {
        val eventBuilder = EventBuilder()
        initialization?.let { eventBuilder.it() }
        val propertyToAllowedValuesMap = eventBuilder.properties
        // Adding the same event name again replaces its earlier properties.
        events[name] = HashMap<String, PropertyValue>(propertyToAllowedValuesMap)
    }

    /**
     * [addEvent] under the name that most declarations use.
     */
    fun event(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    /**
     * [addEvent] under the name that some declarations use.
     */
    fun track(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun defineEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun customEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun tagCustomEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    /** [addEvent] under the names that the older screens' declarations use. */
    fun screen(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun screenName(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun forEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun buildEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun declareEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun simpleEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun registerEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun brazeEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun trackEvent(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun page(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    fun name(name: String, initialization: (EventBuilder.() -> Unit)? = null) = addEvent(name, initialization)

    /** [addEvent] of a click, under the name that the loc tier one terms review declares its clicks with. */
    fun click(name: String) = addEvent(name)

    /** [attribute] under the name that the older screens' declarations use. */
    fun userAttribute(key: String, values: List<Any>? = null) = attribute(key, values)

    /** [attribute] under the name that the SafetyNet analytics declare theirs with. */
    fun createEvent(key: String, possibleValues: List<Any>? = null) = attribute(key, possibleValues)

    /**
     * [addAttribute] under the name that most declarations use.
     */
    fun attribute(key: String, values: List<Any>? = null) = with(Companion) { addAttribute(key, values) }

    /** [attribute] that takes any value, under the name that the line-of-credit offer's analytics use. */
    fun property(key: String) = attribute(key)

    /**
     * Generic universal attributes.
     */
    companion object{
        fun AnalyticsDataBuilder.addAttribute(key: String, allowedValues: List<Any>? = null) {
            // A repeated key replaces the earlier attribute.
            attributes[key] = PropertyValue(allowedValues = allowedValues)
        }
    }
}
//endregion
