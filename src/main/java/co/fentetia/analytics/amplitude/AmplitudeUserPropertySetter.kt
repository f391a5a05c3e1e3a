package co.fentetia.analytics.amplitude

/**
 * Amplitude specific setter for user properties.
 */
interface AmplitudeUserPropertySetter {
    fun setUserProperty(key: String, fieldValue: Boolean?)
}
