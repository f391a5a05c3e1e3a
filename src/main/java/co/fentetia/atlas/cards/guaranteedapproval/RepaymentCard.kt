/*
 * State emitted for ProcessingPayment or Disbursed loan statuses.
 */
package co.fentetia.atlas.cards.guaranteedapproval

object RepaymentCard : GuaranteedCardUiState
