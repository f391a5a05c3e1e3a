/*
 * Fallback card state, distinct from LoanCardStatus.None, for unmapped statuses.
 */
package co.fentetia.atlas.cards.guaranteedapproval

object None : GuaranteedCardUiState
