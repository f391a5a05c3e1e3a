/*
 * State emitted for LatePeriod or LoanInCollections loan statuses.
 */
package co.fentetia.atlas.cards.guaranteedapproval

object DpdCard : GuaranteedCardUiState
