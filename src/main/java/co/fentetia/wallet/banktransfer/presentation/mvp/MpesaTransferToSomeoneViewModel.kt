package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BackNavigationEventHolder
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.presentation.mvp.BackNavigationListener

/**
 * The M-Pesa send-to-someone screen's contract (in no file of the first commit; written from the screen's calls): the
 * number typed and its submission.
 */
abstract class MpesaTransferToSomeoneViewModel : BaseViewModel(), BackNavigationListener, BackNavigationEventHolder {

    abstract val submitButtonVisibilityLiveData: LiveData<Boolean>

    abstract fun start(standardizedAccountId: String, walletId: String, availableBalance: Money?, paymentChannelType: PaymentChannelType)

    abstract fun onPhoneFormFieldValueChanged(phoneNumber: String)

    abstract fun onSubmitClicked(phoneNumber: String)
}
