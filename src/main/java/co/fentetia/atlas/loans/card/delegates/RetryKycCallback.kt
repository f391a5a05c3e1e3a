/*
 * Retries KYC by restarting the delegate's KYC operations from the kycState captured when this
 * callback was built.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.kyc.domain.KycState

internal class RetryKycCallback(
    private val loanCardDelegate: LoanCardDelegateImpl,
    val kycState: KycState,
) : Function0<Unit> {

    override fun invoke() {
        loanCardDelegate.performStartKycOperations(initialKycState = kycState)
    }
}
