package co.fentetia.atlas.auth.permissions.analytics

/**
 * The primer's Amplitude events; the implementation's analytics base tracks them.
 */
interface NotificationPermissionAmplitudeAnalytics {
    fun trackEvent(name: String)
    fun assignEventProperty(event: String, property: String, value: Any?)
    fun addEventProperty(event: String, property: String, value: Any?)
}
