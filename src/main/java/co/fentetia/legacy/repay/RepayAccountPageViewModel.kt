/*
 * Declares what the repay screen calls: account setup, the two payment actions, the amount to pay,
 * and navigation and loading streams. Two concrete members adapt these streams to the names the
 * screen observes.
 */
package co.fentetia.legacy.repay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.presentation.navigation.NavigationEvent

abstract class RepayAccountPageViewModel : BaseActivityRxViewModel(), ViewModelCallbacks, ErrorSource, PresenterContract, WithFinishEvent {

    abstract fun setAccountInfo(repayAccountInfo: RepayAccountInfo)
    abstract fun onPayAnotherWayClicked()
    abstract fun onPayInAppClicked(money: Money)
    /**
     * Read by the screen when pay in app is tapped, then passed straight back to
     * onPayInAppClicked.
     */
    abstract fun getRepayAmount(): Money

    abstract fun getNavigationEvents(): NavigationEvent<Unit>
    /**
     * Subclasses expose it as mutable, and loadingState hands the screen the same object typed as
     * read-only LiveData.
     */
    abstract fun getLoadingState(): MutableLiveData<Boolean>

    /** [getLoadingState] under the name that the screen observes. */
    fun loadingState(): LiveData<Boolean> = getLoadingState()

    /** The screen finishes on the view model's navigation events (back). */
    override val finishEvent get() = getNavigationEvents()

}
