/*
 * Holds the card's state: a loading flag and the UI model, which stays null until one is built.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2

import co.fentetia.atlas.lps.cards.drawavailable.v2.model.LpsDrawAvailableV2UiModel

public data class LpsDrawAvailableV2ViewState(
    val isLoading: Boolean,
    val uiModel: LpsDrawAvailableV2UiModel?,
)
