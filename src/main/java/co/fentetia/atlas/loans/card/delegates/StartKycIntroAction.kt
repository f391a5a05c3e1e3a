/*
 * Starts KYC at the intro state through the delegate's startKycIfAllowed.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.kyc.domain.KycState

import i00.a_2

internal class StartKycIntroAction(private val impl: LoanCardDelegateImpl) : a_2<Unit> {
    override fun invoke() {
        impl.startKycIfAllowed(KycState.Intro)
    }
}
