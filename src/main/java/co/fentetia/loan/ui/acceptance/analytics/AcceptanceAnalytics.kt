package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The line-of-credit terms review's Amplitude events: its two info icons and its exit. */
interface AcceptanceAnalytics {
    fun trackExit(exit: AmplitudeExit, isMultiLoanAccepted: Boolean, isMaya: Boolean)

    fun trackFeedbackViewed(selected: Boolean)

    fun trackDetailsViewed(selected: Boolean)
}
