/*
 * Whether a rejected applicant may reapply; the view model uses it to choose the card's analytics
 * event.
 */
package co.fentetia.atlas.home.presentation.cards.lps.rejected

enum class RejectedState {
    CAN_REAPPLY,
    CAN_NOT_REAPPLY
}
