package co.fentetia.atlas.auth.analytics

/**
 * Has no members, so callers bound to it get no logging methods.
 */
interface SignUpAmplitudeAnalytics
