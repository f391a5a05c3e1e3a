/*
 * Specialises LpsCard by overriding its content getters with Ph content views, while the base
 * state dispatch and container handling stay unchanged. The base class keeps activity and
 * progressIndicator private, so these overrides read them again from lpsCardData. Both the
 * before-draw and after-draw review states end in the same Ph preapproved view, which differs only
 * in its needKyc flag and contract id.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.annotation.SuppressLint
import co.fentetia.atlas.lps.cards.application.LpsApplicationCardContentViewPH
import co.fentetia.atlas.lps.cards.approved.onedraw.LpsApprovedOneDrawCardContentView
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardContentViewPh
import co.fentetia.atlas.lps.cards.expired.onedraw.LpsExpiredOneDrawCardContentView
import co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardContentViewPH
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import cardcontent.CardContentView
import dataprocessing.DataProcessingCardContentViewPh

@SuppressLint("ViewConstructor")
class LpsCardPh(private val lpsCardData: BaseConfirmDetailsViewModel) : LpsCard(lpsCardData) {

    override fun getApplicationCard(uiState: LpsCardUiState.Application): CardContentView =
        LpsApplicationCardContentViewPH(
            activity = lpsCardData.getActivity(),
            viewModel = viewModel,
            accessToken = uiState.accessToken
        )

    /**
     * Always the one-draw approved view, whatever isSingleDraw says in the state.
     */
    override fun getApprovedCard(uiState: LpsCardUiState.Approved): CardContentView =
        LpsApprovedOneDrawCardContentView(
            activity = lpsCardData.getActivity(),
            progressIndicator = lpsCardData.getPI(),
            accessToken = uiState.accessToken,
            contractId = uiState.contractId,
            merchantId = uiState.merchantId
        )

    /**
     * Reapplying from here calls startReapplication(true), whereas the base AwaitingReapply card
     * calls it with no argument.
     */
    override fun getExpiredCard(uiState: LpsCardUiState.Expired): CardContentView =
        LpsExpiredOneDrawCardContentView(
            activity = lpsCardData.getActivity(),
            progressIndicator = lpsCardData.getPI(),
            lpsViewModel = viewModel,
            accessToken = uiState.accessToken,
            onReapply = { viewModel.startReapplication(true) }
        )

    override fun getPreapprovedCard(accountId: Long): CardContentView =
        createPreapprovedCard(needKyc = true, accountId = accountId)

    override fun getDataProcessingCard(): CardContentView =
        DataProcessingCardContentViewPh(activity = lpsCardData.getActivity())

    /**
     * Review before the draw reuses the preapproved view with needKyc false and no contract id,
     * while getPreapprovedCard above passes needKyc true and the contract id.
     */
    override fun getKycInReviewCard(): CardContentView =
        createPreapprovedCard(needKyc = false, accountId = null)

    override fun getDisbursementCard(disbursement: AccountStatus.Disbursement): CardContentView =
        LpsDisbursementCardContentViewPh(
            activity = lpsCardData.getActivity(),
            disbursement = disbursement,
            progressIndicator = lpsCardData.getPI()
        )

    /**
     * creditLimit is read from lpsCardData.getAccount() on each call.
     */
    private fun createPreapprovedCard(needKyc: Boolean, accountId: Long?) =
        LpsPreapprovedCardContentViewPH(
            activity = lpsCardData.getActivity(),
            progressIndicator = lpsCardData.getPI(),
            viewModel = viewModel,
            needKyc = needKyc,
            contractId = accountId,
            creditLimit = lpsCardData.getAccount().creditLimit
        )

}
