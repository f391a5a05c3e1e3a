/*
 * Contract for the amount-deposited view model. bindDeposited turns an AmountDeposited into an
 * AmountDepositedUiModel for uiModelLiveData. clearStoredAccount ends by emitting on
 * dismissEventLiveData.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class AmountDepositedViewModel : BaseFragmentRxViewModel() {

    abstract val uiModelLiveData: MutableLiveData<AmountDepositedUiModel>

    abstract val dismissEventLiveData: SingleLiveEvent<Any?>

    abstract fun bindDeposited(amountDeposited: AmountDeposited)

    abstract fun clearStoredAccount()
}
