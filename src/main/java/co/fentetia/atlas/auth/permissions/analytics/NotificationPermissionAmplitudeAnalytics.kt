package co.fentetia.atlas.auth.permissions.analytics

/**
 * The Impl binds to it within ActivityScope; its Amplitude base holds these members.
 */
interface NotificationPermissionAmplitudeAnalytics {
    fun trackEvent(name: String)

    fun assignEventProperty(event: String, property: String, value: Any?)

    fun addEventProperty(event: String, property: String, value: Any?)
}
