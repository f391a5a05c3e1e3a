package co.fentetia.atlas.lps.cards.closed

import co.fentetia.atlas.lps.cards.closed.model.LpsClosedCardUiModel

/**
 * The UI state of the closed LPS card.
 *
 * @property isLoading Whether the card is currently in a loading state.
 * @property uiModel The UI model for this card's contents, or null if not yet loaded.
 */
data class LpsClosedCardViewState(
  val isLoading: Boolean,
  val uiModel: LpsClosedCardUiModel?,
)
