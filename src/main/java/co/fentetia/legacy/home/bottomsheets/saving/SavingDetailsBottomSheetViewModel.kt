/*
 * Declares what the saving details sheet relies on: binding a repayment card, a LiveData of the
 * mapped UI model, and continue and cancel handlers. The ErrorSource event tells the sheet when to
 * dismiss.
 */
package co.fentetia.legacy.home.bottomsheets.saving

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.home.bottomsheets.saving.domain.model.SavingDetailsUiModel

abstract class SavingDetailsBottomSheetViewModel : BaseFragmentRxViewModel(), ErrorSource {
    abstract fun onCancelClicked()
    abstract fun bindRepaymentCard(locRepaymentCardModel: LocRepaymentCardModel)
    abstract fun getUiModelLiveData(): LiveData<SavingDetailsUiModel>
    abstract fun onContinueClicked()

}
