package co.fentetia.atlas.loans.offer.approval.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.offer.approval.presentation.model.LoanApprovedPageModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel

/**
 * The approved loan's screen: the approved amount, the amounts that the offers allow, and the
 * choice to go on to the terms or to decline the loan.
 */
abstract class LoanApprovedViewModel : BaseActivityRxViewModel() {

    abstract fun getPageModel(): LiveData<LoanApprovedPageModel>
    abstract fun getMultipleOffersState(): LiveData<LoanApprovedPageModel>
    abstract fun getSingleOfferState(): LiveData<LoanApprovedPageModel>
    abstract fun getEvents(): LiveData<LoanApprovedEvent>
    abstract fun loadOffers(loanApplicationId: Long, offers: List<Offer>)
    abstract fun selectLoanAmount(index: Int)
    abstract fun setSelectedAmount(amount: Money)
    abstract fun confirmClicked()
    abstract fun declineClicked()
    abstract fun declineLoanOfferConfirmed()
    abstract fun finishScreen()

    sealed class LoanApprovedEvent {
        object Finish : LoanApprovedEvent()
        object ShowConfirmDeclineLoanDialog : LoanApprovedEvent()
        class ShowError(val throwable: Throwable) : LoanApprovedEvent()
    }
}
