/*
 * Wraps a top-up card UI state as a home card model.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.topup.ui.card.TopUpCardUiState

data class TopUpCardModel(
    val topUpCardUiState: TopUpCardUiState
) : HomeCardModel
