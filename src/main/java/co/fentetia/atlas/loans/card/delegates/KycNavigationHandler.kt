/*
 * Forwards a KYC navigation event to the loan card delegate as a PerformKycNavigationEvent, then
 * logs an analytics exit whose value depends on whether the loan is still verifying KYC.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC

internal class KycNavigationHandler(
    private val loanCardDelegate: LoanCardDelegateImpl,
    private val loanState: Loan,
) : (KycNavigationEvent) -> Unit {

    override fun invoke(event: KycNavigationEvent) {
        loanCardDelegate.emitEvent(LoanCardDelegate.Event.PerformKycNavigationEvent(event))
        // A LoanVerifyingKYC loan is logged as a first submission, and any other loan state is
        // logged as a resubmission.
        val amplitudeExitValue = when (loanState) {
            is LoanVerifyingKYC -> Amplitude.ExitValue.SUBMIT_KYC
            else -> Amplitude.ExitValue.RESUBMIT_KYC
        }

        loanCardDelegate.homeAmplitudeAnalytics.logExit(amplitudeExitValue)
    }
}
