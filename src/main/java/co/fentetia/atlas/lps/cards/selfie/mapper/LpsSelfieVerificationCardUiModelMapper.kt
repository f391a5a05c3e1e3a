package co.fentetia.atlas.lps.cards.selfie.mapper

import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.cards.selfie.model.LpsSelfieVerificationCardUiModel

/**
 * Turns the card's selfie state into what the card shows.
 */
interface LpsSelfieVerificationCardUiModelMapper {
    fun map(selfieState: LpsCardUiState.SelfieVerificationState): LpsSelfieVerificationCardUiModel
}
