package co.fentetia.atlas.auth.analytics

/**
 * Declares no members, so callers holding this type can call nothing.
 */
interface LearnMoreSplashAmplitudeAnalytics
