/*
 * Drawn card screen state: a loading flag and a nullable UI model.
 */
package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel

data class LpsDrawnCardViewState(
  val isLoading: Boolean,
  val uiModel: LpsDrawnUiModel?,
)
