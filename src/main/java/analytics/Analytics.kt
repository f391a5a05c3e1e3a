package analytics

/** The project's analytics declaration base ([co.fentetia.analytics.Analytics]) under the name that some analytics classes extend. */
typealias Analytics = co.fentetia.analytics.Analytics
