package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.Analytics
import analyticsschema.flag
import javax.inject.Inject

/**
 * Every event, field and property string tracked below matches a declaration in this block, so
 * rename both together.
 */
class LoanOfferScheduleAnalytics @Inject constructor() : Analytics({
    event("Loan Offer: Schedule") {
        selection("Exit", values = listOf(AcceptanceExits.scheduleExit()))
    }
    event("Loan Offer: Smart Tip") {
        selection("Exit", values = listOf(AcceptanceExits.smartTipExit()))
        // Declared false here; trackSmartTipDisplayed later sends true.
        flag("Display", false)
    }
    event("Are you sure?: Popup Viewed") {
        flag("Viewed", null)
    }
    event("Are you sure?: Popup exited") {
        selection("Exited", null)
    }
    property("Split Name")
    property("Treatment")
}) {

    // Sends true on the Exited field, then records the popup as a screen.
    fun trackPopupExited() {
        trackEvent("Are you sure?: Popup exited", "Exited", true)
        trackScreen("Are you sure?: Popup exited")
    }

    fun trackPopupViewed() {
        trackEvent("Are you sure?: Popup Viewed", "Viewed", true)
        trackScreen("Are you sure?: Popup Viewed")
    }

    fun trackScheduleExit() {
        trackEvent("Loan Offer: Schedule", "Exit", AcceptanceExits.scheduleExit())
        trackScreen("Loan Offer: Schedule")
    }

    fun trackSmartTipExit() {
        trackEvent("Loan Offer: Smart Tip", "Exit", AcceptanceExits.smartTipExit())
        trackScreen("Loan Offer: Smart Tip")
    }

    // Only adds the properties; no event is sent here.
    fun trackSplitTreatment(splitName: String, treatment: String) {
        addProperty("Split Name", splitName)
        addProperty("Treatment", treatment)
    }

    // Unlike the exit methods, this sends no screen call.
    fun trackSmartTipDisplayed() {
        trackEvent("Loan Offer: Smart Tip", "Display", true)
    }
}
