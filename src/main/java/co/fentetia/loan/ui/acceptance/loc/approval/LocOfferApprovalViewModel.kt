package co.fentetia.loan.ui.acceptance.loc.approval

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.loan.domain.acceptance.models.LoanOffer

/**
 * setOffers supplies the offers, uiModel exposes the state built from them, and onApproveClick
 * moves on with those offers.
 */
abstract class LocOfferApprovalViewModel : BaseActivityRxViewModel(), ErrorSource,
    PresenterContract, ViewModelCallbacks {
    abstract val uiModel: LiveData<LocOfferApprovalUiModel>
    abstract fun setOffers(offers: List<LoanOffer>)
    abstract fun onApproveClick()
}
