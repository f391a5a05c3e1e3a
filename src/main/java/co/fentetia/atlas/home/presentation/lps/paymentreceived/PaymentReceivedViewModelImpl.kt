/*
 * Keeps the latest payment data, republishes it for the dialog, and emits its alert id when Done
 * is clicked.
 */
package co.fentetia.atlas.home.presentation.lps.paymentreceived

import androidx.lifecycle.MutableLiveData

import co.fentetia.livedata.events.NavigationEvent

import javax.inject.Inject

class PaymentReceivedViewModelImpl @Inject constructor() : PaymentReceivedViewModel() {

    override val paymentReceivedLiveData: MutableLiveData<PaymentReceivedData> =
        MutableLiveData<PaymentReceivedData>()

    override val alertIdLiveData: NavigationEvent<Long>
        get() = alertIdSubject

    private val alertIdSubject = NavigationEvent<Long>()

    /**
     * Must be set by handlePaymentReceived before onDoneClicked reads it; the dialog does this in
     * onStart.
     */
    lateinit var data: PaymentReceivedData

    override fun handlePaymentReceived(paymentReceivedData: PaymentReceivedData) {
        data = paymentReceivedData
        paymentReceivedLiveData.value = paymentReceivedData
    }

    override fun onDoneClicked() {
        // The emitted id reaches the dialog's observer, which forwards it and dismisses.
        alertIdSubject.setValue(data.alertId)
    }
}
