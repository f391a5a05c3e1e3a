/*
 * State emitted once the status is LoanSuccessfullyPaid.
 */
package co.fentetia.atlas.cards.guaranteedapproval

object RepaidCard : GuaranteedCardUiState
