/*
 * Shows a thrown error through the delegate's error displayer and attaches a retry callback that
 * restarts KYC from the kycState held by this handler.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.kyc.domain.KycState

internal class KycErrorHandler(
    private val loanCardDelegate: LoanCardDelegateImpl,
    val kycState: KycState,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        loanCardDelegate.errorDisplayer.displayError(
            throwable,
            RetryKycCallback(
                loanCardDelegate = loanCardDelegate,
                kycState = kycState,
            ),
        )
    }
}
