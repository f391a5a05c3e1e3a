package co.fentetia.atlas.home.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.lps.core.domain.model.LpsPaymentData

/**
 * Home screen contract: LiveData the view observes, plus the actions the view forwards to the
 * model.
 */
abstract class HomeViewModel() : BaseActivityRxViewModel(), ViewModelCallbacks {

    abstract fun onStart()

    abstract val navigationEvents: LiveData<Unit>

    abstract val rewardTotal: LiveData<Money>

    abstract val exitEvents: LiveData<Unit>

    abstract fun onCloseScreen()

    abstract fun acknowledgeRewards()

    abstract fun onExitClicked()

    /**
     * Starts the pay-off flow for this loan by first loading the available payment channels.
     */
    abstract fun fetchPaymentChannels(lpsPaymentData: LpsPaymentData)
}
