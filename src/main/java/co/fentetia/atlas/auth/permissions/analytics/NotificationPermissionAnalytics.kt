package co.fentetia.atlas.auth.permissions.analytics

/**
 * The primer's Braze event.
 */
interface NotificationPermissionAnalytics {
    fun trackEvent(name: String)
}
