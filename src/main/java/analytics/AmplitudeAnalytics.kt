package analytics

/** The project's Amplitude analytics ([co.fentetia.analytics.amplitude.AmplitudeAnalytics]) under the name that some view models and analytics take. */
typealias AmplitudeAnalytics = co.fentetia.analytics.amplitude.AmplitudeAnalytics
