/*
 * Wraps a single LpsRejectedV2CardUiModel as the rejected card's state.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

data class LpsRejectedV2CardUiState(val uiModel: LpsRejectedV2CardUiModel)
