package co.fentetia.legacy.repay

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract

abstract class RepayAccountPageViewModel : BaseActivityRxViewModel(), ViewModelCallbacks, ErrorSource, PresenterContract {

    /**
     * The activity calls this from onCreate, before it wires any click listener.
     */
    abstract fun setAccountInfo(repayAccountInfo: RepayAccountInfo)
    abstract fun onPayAnotherWayClicked()
    abstract fun onPayInAppClicked(money: Money)
    /**
     * Read when pay-in-app is tapped and passed straight back to onPayInAppClicked.
     */
    abstract fun getRepayAmount(): Money

}
