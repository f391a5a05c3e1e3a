/*
 * State emitted for None, Application or Scoring loan statuses.
 */
package co.fentetia.atlas.cards.guaranteedapproval

object ApplicationCard : GuaranteedCardUiState
