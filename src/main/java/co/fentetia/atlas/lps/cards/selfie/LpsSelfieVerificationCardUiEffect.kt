/*
 * One-shot effects the card's view model emits for the hosting view to carry out.
 */
package co.fentetia.atlas.lps.cards.selfie

import co.fentetia.atlas.selfie.domain.SelfieMode

public sealed interface LpsSelfieVerificationCardUiEffect {
    /**
     * Asks the host to start selfie verification for documentName in selfieMode.
     */
    data class OpenSelfieVerificationFlow(
        val documentName: String,
        val selfieMode: SelfieMode
    ) : LpsSelfieVerificationCardUiEffect
}
