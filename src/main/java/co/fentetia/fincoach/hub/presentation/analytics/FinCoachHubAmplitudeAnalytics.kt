package co.fentetia.fincoach.hub.presentation.analytics

/** What the hub reports to Amplitude: leaving by back, and the titles of the actionable messages shown. */
interface FinCoachHubAmplitudeAnalytics {
    fun trackBackNavigation()

    fun trackActiveCards(activeCards: List<String>)
}

/** Leaving the hub through a card's action button. */
interface FinCoachHubActionAnalytics {
    fun trackExitAction()
}

/** Leaving the hub by dismissing a card. */
interface FinCoachHubDismissAnalytics {
    fun trackExitDismiss()
}

/** Leaving the hub through a Braze card that carries a URL. */
interface BrazeFeedAmplitudeAnalytics {
    fun trackCardWithUrlClicked()
}

/** The exit analytics that the hub hands to each actionable message card. */
typealias ExitAnalytics = FinCoachHubActionAnalytics

/** The analytics that the hub hands to its Braze feed block. */
typealias ActiveCardAnalytics = BrazeFeedAmplitudeAnalytics
