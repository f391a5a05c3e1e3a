package co.fentetia.atlas.lps.presentation.paymentreceived

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.PaymentReceivedData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

/**
 * The payment-received sheets' view model (no file held it; written from PaymentReceivedDialogKe's
 * and PaymentReceivedDialogMx's calls): it shows the payment, and done closes the sheet.
 */
class AmountDepositedViewModel : ViewModel(), WithFinishEvent {
    private val _paymentReceivedData = MutableLiveData<PaymentReceivedData>()

    val paymentReceivedData: LiveData<PaymentReceivedData> = _paymentReceivedData
    override val finishEvent = SingleLiveEvent<Unit>()

    fun setPaymentReceivedData(data: PaymentReceivedData) {
        _paymentReceivedData.value = data
    }

    fun onDoneClicked() = finishEvent.emit(Unit)

    /** [onDoneClicked] under the name that the Mexican sheet calls. */
    fun onCloseClick() = onDoneClicked()
}
