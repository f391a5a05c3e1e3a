package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItemCashOut
import co.fentetia.common.presentation.mvp.PresenterContract

/**
 * The bank transfer options' contract (in no file of the first commit; written from its implementation's overrides):
 * the wallet's cash-out channels, or an error, and the channel chosen. Going back finishes the screen.
 */
abstract class BankTransferOptionsViewModel : BaseViewModel(), PresenterContract, ViewModelCallbacks, WithFinishEvent {

    sealed class ViewState {
        data class ChannelsLoaded(val options: List<PaymentChannelItemCashOut>) : ViewState()
        object Error : ViewState()
    }

    abstract override val navigateBackEvent: NavigationEvent<Unit>

    override val finishEvent: SingleLiveEvent<*>
        get() = navigateBackEvent

    abstract val viewState: LiveData<ViewState>

    abstract fun onStartWithData(standardizedAccountId: String, recipientName: String?, amount: Money?)

    abstract fun onChannelSelected(channel: PaymentChannelItemCashOut)
}
