/*
 * Maps a loan status to one card state and publishes it through uiState, which holds no value
 * until onStart first runs.
 */
package co.fentetia.atlas.cards.guaranteedapproval

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import javax.inject.Inject

class GuaranteedApprovalCardViewModelImpl @Inject constructor() : GuaranteedApprovalCardViewModel() {

    override val uiState: MutableLiveData<GuaranteedCardUiState> = MutableLiveData()

    override fun onStart(status: LoanCardStatus) {
        // Statuses share cards, e.g. Disbursed and ProcessingPayment both give RepaymentCard, and
        // any unlisted status yields the None object; this uses setValue, so call it on the main
        // thread.
        uiState.value = when (status) {
            is LoanCardStatus.None -> ApplicationCard
            is LoanCardStatus.Application -> ApplicationCard
            is LoanCardStatus.Scoring -> ApplicationCard
            is LoanCardStatus.ProcessingPayment -> RepaymentCard
            is LoanCardStatus.Disbursed -> RepaymentCard
            is LoanCardStatus.LoanSuccessfullyPaid -> RepaidCard
            is LoanCardStatus.LatePeriod -> DpdCard
            is LoanCardStatus.LoanInCollections -> DpdCard
            else -> None
        }
    }
}
