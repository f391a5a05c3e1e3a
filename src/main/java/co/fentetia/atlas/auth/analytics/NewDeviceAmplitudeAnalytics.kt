package co.fentetia.atlas.auth.analytics

/**
 * Has no members, so logRequestCodeClicked is reachable only through
 * NewDeviceAmplitudeAnalyticsImpl.
 */
interface NewDeviceAmplitudeAnalytics
