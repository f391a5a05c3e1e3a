package co.fentetia.wallet.addfunds.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem
import co.fentetia.platform.events.NavigationEvent

/**
 * The funding options screen's view model (in no file of the first commit; written from the screen's and its Impl's
 * calls): the options loaded for the wallet account, or the error; the loading state; a chosen option; the way back,
 * which finishes the screen.
 */
abstract class FundingOptionsViewModel : BaseViewModel(), WithFinishEvent {

    sealed class ViewState {
        object Error : ViewState()
        data class Content(val list: List<PaymentChannelItem>) : ViewState()
    }

    abstract val navigationEvents: NavigationEvent<Unit>
    abstract val viewStateLiveData: LiveData<ViewState>
    abstract val loadingLiveData: LiveData<Boolean>

    override val finishEvent get() = navigationEvents

    abstract fun onStartWithData(standardizedAccountId: String)

    abstract fun onPaymentChannelSelected(channel: PaymentChannelItem)

    abstract fun onNavigateBack()

    /** Sends the way back, which the screen observes as its finish event. */
    protected fun NavigationEvent<Unit>.navigateBack() = call()
}
