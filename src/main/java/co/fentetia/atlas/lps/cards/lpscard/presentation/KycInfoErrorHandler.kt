/*
 * Failure handler that discards the throwable and still emits a KYC card. It defaults the
 * requirement to AUTOMATED_KYC_REQUIRED for the captured account and side-effect flag.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import co.fentetia.atlas.lps.cards.lpscard.KycRequirementInfo
import co.fentetia.atlas.lps.core.domain.model.LpsAccount

private class KycInfoErrorHandler(
    private val viewModel: LpsCardViewModelImpl,
    private val lpsAccount: LpsAccount,
    private val executeSideEffects: Boolean,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.emitKycCard(lpsAccount, KycRequirementInfo.AUTOMATED_KYC_REQUIRED, executeSideEffects)
    }
}
