/*
 * Defines what a where-to-pay screen observes and calls: a UI state stream, a loading flag, and
 * one-shot events for the low-balance dialog and for tapping a disabled option. The actions cover
 * starting with an amount and loan id, selecting an option, changing the amount, tracking exits
 * and dismissing.
 */
package co.fentetia.cashin.presentation.wheretopay.view

import androidx.lifecycle.LiveData
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceDialogParameters
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

abstract class WhereToPayViewModel : BaseRxViewModel(), WithFinishEvent {

    abstract val uiState: LiveData<WhereToPayUiState>

    abstract val loadingState: LiveData<Boolean>

    abstract val lowBalanceDialogEvent: SingleLiveEvent<LowBalanceDialogParameters>

    abstract val optionDisabledEvent: SingleLiveEvent<Unit>

    /**
     * In the implementation this must run before onPaymentOptionSelected, which requires the
     * amount to be set.
     */
    abstract fun startWithData(amountToPay: Money, loanId: Long?)
    abstract fun trackExit(selectAnotherOption: Boolean)
    abstract fun dismiss()
    abstract fun rejectUnsupportedWallet()
    abstract fun onPaymentOptionSelected(optionData: CiCoOutletsItem.BaseCiCoData)
    abstract fun updateAmountToPay(amountToPay: Money)
}
