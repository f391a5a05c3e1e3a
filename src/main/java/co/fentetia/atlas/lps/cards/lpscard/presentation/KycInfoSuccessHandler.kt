/*
 * Success handler that stores the result's partner verification id on the view model and then
 * emits the KYC card for the returned requirement info. Because of this order, the id is already
 * set when emitKycCard runs.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import co.fentetia.atlas.lps.cards.lpscard.KycRequirementResult
import co.fentetia.atlas.lps.core.domain.model.LpsAccount

private class KycInfoSuccessHandler(
    private val viewModel: LpsCardViewModelImpl,
    private val lpsAccount: LpsAccount,
    private val executeSideEffects: Boolean,
) : (KycRequirementResult) -> Unit {
    override fun invoke(result: KycRequirementResult) {
        viewModel.partnerVerificationId = result.partnerVerificationId
        viewModel.emitKycCard(lpsAccount, result.info, executeSideEffects)
    }
}
