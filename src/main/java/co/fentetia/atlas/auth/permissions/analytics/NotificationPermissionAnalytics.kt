package co.fentetia.atlas.auth.permissions.analytics

/**
 * The Impl binds to it within ActivityScope.
 */
interface NotificationPermissionAnalytics {
    fun trackEvent(name: String)
}
