package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BackNavigationEventHolder
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.presentation.mvp.BackNavigationListener

/**
 * The M-Pesa transfer options' contract (in no file of the first commit; written from the screen's calls): the user's
 * own number, to send to, and the choice between it and someone else's.
 */
abstract class MpesaTransferOptionsViewModel : BaseViewModel(), BackNavigationListener, BackNavigationEventHolder {

    abstract val phoneNumberFromContactLiveData: LiveData<String>

    abstract fun start(standardizedAccountId: String, walletId: String, availableBalance: Money?, paymentChannelType: PaymentChannelType)

    abstract fun onContinueClicked()

    abstract fun onTransferClicked()
}
