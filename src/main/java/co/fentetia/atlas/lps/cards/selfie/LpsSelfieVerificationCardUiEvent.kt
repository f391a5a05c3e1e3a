/*
 * Events the card's view sends to its view model: one on start, one per tap.
 */
package co.fentetia.atlas.lps.cards.selfie

import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState

public sealed interface LpsSelfieVerificationCardUiEvent {
    /**
     * Carries the card state the view was built with.
     */
    data class OnStart(val selfieState: LpsCardUiState.SelfieVerificationState) :
        LpsSelfieVerificationCardUiEvent

    data class OnVerifyNowClicked(val documentName: String) : LpsSelfieVerificationCardUiEvent
}
