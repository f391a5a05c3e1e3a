package co.fentetia.atlas.auth.analytics

/**
 * Has no members, so the log methods are reachable only through LoginBrazeAnalyticsImpl.
 */
interface LoginBrazeAnalytics
