package co.fentetia.loan.ui.acceptance.loc.approval

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.loan.domain.acceptance.models.LoanOffer

/**
 * loadOffers supplies the offers, getUiState exposes the state built from them, and onContinue
 * moves on with those offers.
 */
abstract class LocOfferApprovalViewModel : BaseActivityRxViewModel(), ErrorSource,
    PresenterContract {
    abstract fun getUiState(): LiveData<ApprovalUiState>
    abstract fun loadOffers(offers: List<LoanOffer>)
    abstract fun onContinue()
}
