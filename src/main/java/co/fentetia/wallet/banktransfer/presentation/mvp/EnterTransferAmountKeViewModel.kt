package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BackNavigationEventHolder
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.presentation.mvp.BackNavigationListener
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails

/**
 * The Kenyan transfer amount's contract (in no file of the first commit; written from the screen's calls): the
 * balance before and after the amount typed, and the confirmed amount.
 */
abstract class EnterTransferAmountKeViewModel : BaseViewModel(), BackNavigationListener, BackNavigationEventHolder, ErrorSource {

    abstract val initialAmount: LiveData<Money>

    abstract val totalAmount: LiveData<Money>

    abstract fun initialize(
        standardizedAccountId: String,
        walletId: String,
        balance: Money?,
        bank: Bank?,
        bankTransferDetails: BankTransferDetails?,
        paymentChannelType: PaymentChannelType
    )

    abstract fun onAmountChanged(amount: String)

    abstract fun onTransferConfirmed(amount: Money)
}
