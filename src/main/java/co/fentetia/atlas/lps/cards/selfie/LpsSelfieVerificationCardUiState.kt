/*
 * Card state: uiModel drives rendering and documentName feeds Verify Now taps.
 */
package co.fentetia.atlas.lps.cards.selfie

import co.fentetia.atlas.lps.cards.selfie.model.LpsSelfieVerificationCardUiModel

public data class LpsSelfieVerificationCardUiState(
    val uiModel: LpsSelfieVerificationCardUiModel?,
    val documentName: String?
)
