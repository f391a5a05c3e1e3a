/*
 * Declares the contract the option list screen works against. The screen observes uiState for what
 * to draw and navigationEvents for moves to other screens. It sends user actions back through
 * openPaymentOptions, selectOption and finish. Only onBackPressed has a body here, and it routes
 * every back press to finish.
 */
package co.fentetia.cashin.presentation.optionlist.view

import androidx.lifecycle.LiveData
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

abstract class PaymentOptionListViewModel : BaseRxViewModel(), WithFinishEvent {

    abstract val uiState: LiveData<PaymentOptionListUiState>
    abstract val navigationEvents: SingleLiveEvent<PaymentOptionListNavigationEvent?>

    /**
     * Takes the same four values that PaymentOptionListScreenParameters holds, with loanId
     * nullable as it is there.
     */
    abstract fun openPaymentOptions(
        channelId: ChannelOptionId,
        channelName: String,
        amountToPay: Money,
        loanId: Long?
    )

    abstract fun finish()

    /** The system back and the toolbar's navigation both finish the list. */
    fun onBackPressed() = finish()

    abstract fun selectOption(option: CiCoOutletsItem.BaseCiCoData)
}
