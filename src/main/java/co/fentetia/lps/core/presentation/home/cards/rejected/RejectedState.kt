/*
 * The two forms of the rejected card, each tied to a separate analytics event.
 */
package co.fentetia.lps.core.presentation.home.cards.rejected

enum class RejectedState {
    CAN_REAPPLY, CAN_NOT_REAPPLY
}
