package co.fentetia.analytics.amplitude.events

/**
 * Property values are untyped. An event built without properties carries an empty map.
 */
data class AmplitudeEvent(val eventName: String, val properties: Map<String, Any> = emptyMap()) {
    companion object {
        /** An older screen's event properties, started with [key] and [value]; build() gives the map. */
        @JvmStatic
        fun of(key: String, value: Any): PropertiesBuilder = PropertiesBuilder().apply { putProperty(value, key) }

        /** [of] under the name that the KYC instructions screen calls. */
        @JvmStatic
        fun properties(key: String, value: Any): PropertiesBuilder = of(key, value)
    }
}
