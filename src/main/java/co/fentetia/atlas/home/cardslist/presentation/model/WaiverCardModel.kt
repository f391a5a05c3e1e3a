/*
 * Wraps a waiver card state, accepting only the ActiveWaiver case.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState

data class WaiverCardModel(
    val waiverCardUiState: WaiverCardUiState.ActiveWaiver
) : HomeCardModel
