package co.fentetia.analytics.amplitude.events

/**
 * Property values are untyped. An event built without properties carries an empty map.
 */
data class AmplitudeEvent(val eventName: String, val properties: Map<String, Any> = emptyMap())
