package co.fentetia.playintegrity.domain.analytics

/**
 * Declares no members, so implementations need supply nothing.
 */
interface PlayIntegrityAnalytics
