/*
 * Events the card view sends to its view model: a start event carrying the card state, and a CTA
 * tap.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning

import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState

sealed interface LpsDocSigningCardUiEvent {
    data class OnStart(val docSigningState: LpsCardUiState.DocSigningState) : LpsDocSigningCardUiEvent
    data object OnCtaClicked : LpsDocSigningCardUiEvent
}
