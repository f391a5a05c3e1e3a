package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails
import navigation.TransferAmountEnterOtpNavigator
import javax.inject.Inject

/**
 * Shows the wallet's balance, then, for each amount typed, what the balance would be after sending it; a confirmed
 * amount goes on to the transfer's OTP step with the recipient and the wallet that [initialize] gives.
 */
class EnterTransferAmountKeViewModelImpl @Inject constructor(
    private val transferAmountEnterOtpNavigator: TransferAmountEnterOtpNavigator,
) : EnterTransferAmountKeViewModel() {

    private lateinit var standardizedAccountId: String
    private lateinit var walletId: String
    private var balance: Money? = null
    private var bank: Bank? = null
    private var bankTransferDetails: BankTransferDetails? = null
    private lateinit var paymentChannelType: PaymentChannelType

    override val navigateBackEvent: NavigationEvent<Unit> = NavigationEvent()
    override val initialAmount: MutableLiveData<Money> = MutableLiveData()
    override val totalAmount: MutableLiveData<Money> = MutableLiveData()

    override fun initialize(
        standardizedAccountId: String,
        walletId: String,
        balance: Money?,
        bank: Bank?,
        bankTransferDetails: BankTransferDetails?,
        paymentChannelType: PaymentChannelType
    ) {
        this.standardizedAccountId = standardizedAccountId
        this.walletId = walletId
        this.balance = balance
        this.bank = bank
        this.bankTransferDetails = bankTransferDetails
        this.paymentChannelType = paymentChannelType
        balance?.let { initialAmount.value = it }
    }

    /** An empty or unreadable amount, or no balance, keeps the previous preview. */
    override fun onAmountChanged(amount: String) {
        val balance = balance ?: return
        val major = amount.toDoubleOrNull() ?: return
        totalAmount.value = balance.minus(Money.fromMajorUnit(major, balance.currency))
    }

    override fun onTransferConfirmed(amount: Money) = transferAmountEnterOtpNavigator.navigate(
        standardizedAccountId, walletId, amount, balance, bank, bankTransferDetails, paymentChannelType
    )

    override fun onNavigateBack() {
        navigateBackEvent.call()
    }
}
