package co.fentetia.wallet.banktransfer.presentation.mvvm

import androidx.lifecycle.LiveData
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.mvvm.events.NavigationEvent

/**
 * The transfer options' contract: the billers and the banks' entry, its loading (progressLiveData) and its way back
 * (navigationEvents, which finishes the screen), which its implementation overrides and the screen observes.
 */
abstract class TransferOptionsViewModel : BaseActivityRxViewModel(), ViewModelCallbacks,
    ErrorSource, PresenterContract, WithFinishEvent {

    abstract val progressLiveData: LiveData<Boolean>
    abstract val navigationEvents: NavigationEvent<Unit>
    override val finishEvent get() = navigationEvents

    abstract fun initialize(
        availableBalance: Money,
        accountId: String,
        banksBillerName: String,
        banksBillerWorkingHours: String
    )

    /**
     * Both are assigned only in initialize; reading either before initialize throws.
     */
    lateinit var removeFromBackStack: LiveData<Boolean>
    lateinit var billers: LiveData<List<Biller>>

    abstract fun onSelectedBiller(biller: Biller)
}
