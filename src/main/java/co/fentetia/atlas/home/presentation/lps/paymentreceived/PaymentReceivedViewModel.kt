/*
 * Contract the dialog relies on: handlePaymentReceived feeds paymentReceivedLiveData, and
 * onDoneClicked leads to an alert id on alertIdLiveData.
 */
package co.fentetia.atlas.home.presentation.lps.paymentreceived

import androidx.lifecycle.LiveData

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class PaymentReceivedViewModel : BaseFragmentRxViewModel() {
    abstract val paymentReceivedLiveData: LiveData<PaymentReceivedData>
    abstract fun handlePaymentReceived(paymentReceivedData: PaymentReceivedData)
    abstract fun onDoneClicked()
    abstract val alertIdLiveData: LiveData<Long>
}
