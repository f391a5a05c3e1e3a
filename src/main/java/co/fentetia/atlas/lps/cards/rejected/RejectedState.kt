/*
 * Reapply eligibility states, each tracked under its own analytics event.
 */
package co.fentetia.atlas.lps.cards.rejected

enum class RejectedState {
    CAN_REAPPLY,
    CAN_NOT_REAPPLY
}
