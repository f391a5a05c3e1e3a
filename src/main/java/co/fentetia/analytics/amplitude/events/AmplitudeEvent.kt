package co.fentetia.analytics.amplitude.events

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * Property values are untyped. An event built without properties carries an empty map.
 */
data class AmplitudeEvent(val eventName: String, val properties: Map<String, Any> = emptyMap()) {
    private val added = LinkedHashMap<String, Any>()

    /** The older screens' builder form: a property added to the event's own (a null value is not put). */
    fun put(key: String, value: Any?): AmplitudeEvent = apply { if (value != null) added[key] = value }

    fun putAll(values: Map<String, Any?>?): AmplitudeEvent = apply { values?.forEach { (key, value) -> put(key, value) } }

    /** The event's properties with those added, as the older screens hand them to the client. */
    fun build(): Map<String, Any> = properties + added

    companion object {
        /** An older screen's exit as an event, the exit under "Exit" as the screens' own exits report it. */
        @JvmStatic
        fun forEvent(exit: AmplitudeExit) = AmplitudeEvent(exit.toString(), mapOf("Exit" to exit.toString()))

        /** A page's event with the page's properties. */
        @JvmStatic
        fun forPage(page: String, properties: Map<String, Any>) = AmplitudeEvent(page, properties)

        /** An older screen's event properties, started with [key] and [value]; build() gives the map. */
        @JvmStatic
        fun of(key: String, value: Any): PropertiesBuilder = PropertiesBuilder().apply { putProperty(value, key) }

        /** [of] under the name that the KYC instructions screen calls. */
        @JvmStatic
        fun properties(key: String, value: Any): PropertiesBuilder = of(key, value)
    }
}
