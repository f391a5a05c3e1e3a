package co.fentetia.atlas.lps.presentation.disbursementfailed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel

/**
 * The disbursement-failed sheet's view model (no file held it; written from the sheet's calls and
 * DisbursementFailedViewModelImpl's overrides): the sheet reads the view model's state, loading and
 * completion under its own names, and its action click is the view model's dismissal of the alert.
 */
abstract class DisbursementFailedViewModel : BaseRxViewModel() {

    sealed interface NavigationEvent {
        data class Navigate(val destination: String) : NavigationEvent
        data object Close : NavigationEvent
    }

    abstract val viewState: MutableLiveData<DisbursementFailedUiModel>
    abstract val navigationEvents: EventChannel<NavigationEvent>
    abstract val loadingState: MutableLiveData<Boolean>
    abstract val unitEvents: EventChannel<Unit>

    val uiModels: LiveData<DisbursementFailedUiModel> get() = viewState
    val presenter: LiveData<Boolean> get() = loadingState
    val dismissEvents: LiveData<Unit> get() = unitEvents

    abstract fun initialize(disbursementFailedData: DisbursementFailedData)
    abstract fun dismissDialog(launchSelectAmountBottomSheet: Boolean)
    abstract fun openWithdrawFlow()
    abstract fun openUrl(url: String)

    /** Send again (true) draws once more; help (false) opens the help. */
    fun onActionClicked(sendAgain: Boolean) = dismissDialog(sendAgain)

    fun onNavigate(destination: String) = openUrl(destination)

    fun onCloseClicked() = unitEvents.call()
}
