/*
 * Defines the terms screen view model contract: observable UI state and navigation events, plus
 * actions to load and accept terms, retry, go home, start a top-up from confirmation data, and
 * react to a long operation timeout or an error.
 */
package co.fentetia.atlas.topup.ui.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.topup.data.model.TransactionReceipt
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class TopUpTermsViewModel : BaseFragmentRxViewModel() {
    abstract val state: LiveData<TopUpTermsUiModel>
    abstract val navigationEvents: LiveData<NavigationEvent>

    abstract fun loadTerms()
    abstract fun setTermsAccepted(isAccepted: Boolean)
    abstract fun retry()
    abstract fun goHome()
    abstract fun initiateTopUp(confirmationData: TopUpConfirmationData)
    abstract fun onLongOperationTimeout()
    abstract fun onError()

    /**
     * Navigation goes either to the receipt screen, carrying the transaction receipt, or home.
     */
    sealed interface NavigationEvent {
        data class ToReceipt(val receipt: TransactionReceipt) : NavigationEvent
        object ToHome : NavigationEvent
    }
}
