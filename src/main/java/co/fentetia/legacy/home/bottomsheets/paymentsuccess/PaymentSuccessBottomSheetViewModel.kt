package co.fentetia.legacy.home.bottomsheets.paymentsuccess

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource

/**
 * The sheet also observes finish, which is inherited rather than declared here.
 */
abstract class PaymentSuccessBottomSheetViewModel : BaseFragmentRxViewModel(), ErrorSource {
    abstract val description: LiveData<String>
    abstract fun setPaymentAmount(paymentAmount: String)
    abstract fun onContinue()
}
