/*
 * Declares the schema for the loan offer schedule, smart tip and "Are you sure?" popup events,
 * plus two user properties, and gives one method per user action. Most methods put a value into an
 * event field and then pass the same event name to trackScreen, so each name string must match its
 * schema declaration exactly. trackSmartTipDisplayed and trackSplitTreatment never call
 * trackScreen.
 */
package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import analyticsschema.flag
import javax.inject.Inject

class LoanOfferScheduleAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Loan Offer: Schedule") {
        selection("Exit", values = listOf(AcceptanceExits.scheduleExit()))
    }
    event("Loan Offer: Smart Tip") {
        selection("Exit", values = listOf(AcceptanceExits.smartTipExit()))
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

    // Sets true on the Exited field, then sends the popup's event.
    fun trackPopupExited() {
        putEventProperty("Are you sure?: Popup exited", "Exited", true)
        trackScreen("Are you sure?: Popup exited")
    }

    // Follows the trackPopupExited pattern: the Viewed flag, declared with a null default, is set
    // true before the event is sent.
    fun trackPopupViewed() {
        putEventProperty("Are you sure?: Popup Viewed", "Viewed", true)
        trackScreen("Are you sure?: Popup Viewed")
    }

    // Puts the only Exit value the schema lists for this event, then sends the schedule event.
    fun trackScheduleExit() {
        putEventProperty("Loan Offer: Schedule", "Exit", AcceptanceExits.scheduleExit())
        trackScreen("Loan Offer: Schedule")
    }

    fun trackSmartTipExit() {
        putEventProperty("Loan Offer: Smart Tip", "Exit", AcceptanceExits.smartTipExit())
        trackScreen("Loan Offer: Smart Tip")
    }

    // Fills the two user properties declared at the end of the schema block.
    fun trackSplitTreatment(splitName: String, treatment: String) {
        setUserAttribute("Split Name", splitName)
        setUserAttribute("Treatment", treatment)
    }

    // Only sets Display and sends nothing, leaving the value to a later trackScreen on the Smart
    // Tip event, such as the one in trackSmartTipExit.
    fun trackSmartTipDisplayed() {
        putEventProperty("Loan Offer: Smart Tip", "Display", true)
    }
}
