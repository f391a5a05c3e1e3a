/*
 * Contract for the payment success sheet: the amount comes in through setPaymentAmount and goes
 * out as description, and onContinue leads to the one-shot finish event.
 */
package co.fentetia.legacy.home.bottomsheets.paymentsuccess

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.mvvm.events.NavigationEvent

abstract class PaymentSuccessBottomSheetViewModel : BaseFragmentRxViewModel(), ErrorSource {
    abstract val description: LiveData<String>
    abstract val finish: NavigationEvent<Unit>
    abstract fun setPaymentAmount(paymentAmount: String)
    abstract fun onContinue()
}
