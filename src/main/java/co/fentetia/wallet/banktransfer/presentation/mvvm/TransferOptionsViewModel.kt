package co.fentetia.wallet.banktransfer.presentation.mvvm

import androidx.lifecycle.LiveData
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract

abstract class TransferOptionsViewModel : BaseActivityRxViewModel(), ViewModelCallbacks,
    ErrorSource, PresenterContract {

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
