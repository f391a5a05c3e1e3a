package co.fentetia.analytics.amplitude

/**
 * Amplitude specific analytics for tracking user's behaviour.
 */
interface ApplicationAnalytics
