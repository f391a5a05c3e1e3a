package analytics

/** The project's Amplitude analytics ([co.fentetia.analytics.amplitude.AmplitudeAnalytics]) under the name that the SafetyNet analytics extend. */
typealias AnalyticsTracker = co.fentetia.analytics.amplitude.AmplitudeAnalytics
