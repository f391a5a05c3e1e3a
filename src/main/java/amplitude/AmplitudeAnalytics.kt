package amplitude

/** The project's Amplitude analytics ([co.fentetia.analytics.amplitude.AmplitudeAnalytics]) under the name that some analytics take. */
typealias AmplitudeAnalytics = co.fentetia.analytics.amplitude.AmplitudeAnalytics
