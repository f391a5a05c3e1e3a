/*
 * Declares the contract the sheet relies on: it passes in the data, forwards the two button taps,
 * and closes when dismissEvent fires.
 */
package co.fentetia.atlas.home.presentation.lps.paymentduetoday

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

abstract class PaymentDueTodayViewModel : BaseFragmentRxViewModel(), ViewModelCallbacks {
    abstract val dismissEvent: LiveData<Unit>
    abstract fun loadPaymentData(paymentDueTodayData: PaymentDueTodayData)
    abstract fun pay()
    abstract fun dismiss()
}
