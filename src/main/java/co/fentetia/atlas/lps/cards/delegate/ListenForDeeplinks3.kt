package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.kyc.domain.KycState

/**
 * Deeplink action that launches KYC from its start state.
 */
internal class KycStartDeeplinkAction(
    private val delegate: LpsCardDelegateImpl,
) : () -> Unit {
    override fun invoke() {
        val kycState = KycState.Start
        // Every deeplink passes the start state, so no other KYC state is reachable here.
        delegate.launchKycFromDeeplinkIfPossible(kycState = kycState)
    }
}
