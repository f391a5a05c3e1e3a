/*
 * Declares the contract for a screen where a phone number or account is entered and then checked.
 * initWithDetails is meant to fill uiData. The submit methods publish one ConfirmNumberViewState
 * to viewStates, and finishEvent comes from WithFinishEvent.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ChannelCode
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

abstract class ConfirmNumberViewModel : BaseRxViewModel(), WithFinishEvent {
    abstract fun initWithDetails(data: ConfirmDetailsData, inputNumber: String?)
    abstract fun submitNumber(cashoutOutlet: CashoutOutlet, input: String)
    abstract fun submitAccount(addressOrAccount: String, bankCode: String?, channelCode: ChannelCode?)

    abstract val uiData: MutableLiveData<ConfirmNumberUIData>
    abstract val viewStates: MutableLiveData<ConfirmNumberViewState>

    /**
     * Success carries the submitted text back, FrontendError holds a string resource id, and
     * BackendError holds raw error text.
     */
    sealed interface ConfirmNumberViewState {
        data class Success(val input: String) : ConfirmNumberViewState
        data class FrontendError(val resId: Int) : ConfirmNumberViewState
        data class BackendError(val error: String) : ConfirmNumberViewState
    }

    /**
     * inputNumber is passed through as given; the implementation puts -1 in maxLength when no
     * channel limit applies.
     */
    data class ConfirmNumberUIData(
        val toolbarTitle: String,
        val header: String,
        val inputNumber: String?,
        val showCountryCode: Boolean,
        val buttonText: String,
        val hint: String,
        val maxLength: Int
    )
}
