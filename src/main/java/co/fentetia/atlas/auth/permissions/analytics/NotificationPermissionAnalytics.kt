package co.fentetia.atlas.auth.permissions.analytics

/**
 * The primer's Braze event.
 * The Impl binds to it within ActivityScope.
 */
interface NotificationPermissionAnalytics {
    fun trackEvent(name: String)
}
