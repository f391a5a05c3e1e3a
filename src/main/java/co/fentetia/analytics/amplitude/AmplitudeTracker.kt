package co.fentetia.analytics.amplitude

/**
 * The Amplitude analytics base under the name the older screens' analytics extend (screenName declares the screen's
 * event, logEvent sends it).
 */
typealias AmplitudeTracker = AmplitudeAnalytics
