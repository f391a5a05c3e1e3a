package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.banktransfer.details.presentation.navigation.EnterDetailsNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.features.banktransfer.presentation.navigation.BankSelectionNavigator
import co.fentetia.money.core.presentation.utils.currency.CurrencySymbolProvider
import co.fentetia.wallet.banktransfer.domain.model.BankTransferAmountValidator
import co.fentetia.wallet.banktransfer.domain.model.BankTransferConfig
import co.fentetia.wallet.banktransfer.presentation.analytics.BankTransferAnalytics

/**
 * The transfer amount screen's contract (in no file of the first commit; written from [EnterBankTransferAmountActivity],
 * which binds it): the wallet's balance, the currency's sign as the field's hint, the amount entered before, whether it
 * may be sent, why not, and the market's partner note (the stub). Going back finishes the screen; the end of the
 * transfer, reported back to it, finishes it with an OK result.
 */
abstract class EnterBankTransferAmountViewModel : BaseViewModel(), ViewModelCallbacks {

    abstract fun getBalance(): LiveData<String>
    abstract fun getHintSymbol(): LiveData<String>
    abstract fun getInflateStubEvent(): LiveData<Unit>
    abstract fun getTransferAmount(): LiveData<Money>
    abstract fun getNextActionEnabled(): LiveData<Boolean>
    abstract fun getFinishEvent(): LiveData<Unit>
    abstract fun getError(): LiveData<AmountError>

    abstract fun initialize(balance: Money, amount: Money?)
    abstract fun onAmountChanged(amount: Money?)
    abstract fun onContinueClicked(amount: Money?)
    abstract fun onActivityResultOk(requestCode: Int)
    abstract fun onNavigateBack()

    /** Why the amount can't be sent; [InvalidAmount] (no amount yet) shows the balance again. */
    sealed class AmountError {
        data class MessageError(val message: String?) : AmountError()
        object InvalidAmount : AmountError()
        data class ResourceError(val message: String) : AmountError()
        object UnknownError : AmountError()
    }
}

/**
 * Checks each amount against the market's limits and the balance ([BankTransferAmountValidator]): over the balance
 * shows the balance in the error, under the least or over the most transfer shows that limit. Continue hands a valid
 * amount on to the bank selection where the market asks the receiving bank, else to the transfer details.
 */
internal class EnterBankTransferAmountViewModelImpl(
    private val config: BankTransferConfig,
    private val validator: BankTransferAmountValidator,
    private val bankSelectionNavigator: BankSelectionNavigator,
    private val enterDetailsNavigator: EnterDetailsNavigator,
    private val bankTransferAnalytics: BankTransferAnalytics,
) : EnterBankTransferAmountViewModel() {

    private lateinit var balance: Money
    private val balanceLabel = MutableLiveData<String>()
    private val hintSymbol = MutableLiveData<String>()
    private val inflateStubEvent = SingleLiveEvent<Unit>()
    private val transferAmount = MutableLiveData<Money>()
    private val nextActionEnabled = MutableLiveData<Boolean>()
    private val finishEvent = SingleLiveEvent<Unit>()
    private val error = MutableLiveData<AmountError>()
    override val navigateBackEvent = SingleLiveEvent<Unit>()

    override fun getBalance(): LiveData<String> = balanceLabel
    override fun getHintSymbol(): LiveData<String> = hintSymbol
    override fun getInflateStubEvent(): LiveData<Unit> = inflateStubEvent
    override fun getTransferAmount(): LiveData<Money> = transferAmount
    override fun getNextActionEnabled(): LiveData<Boolean> = nextActionEnabled
    override fun getFinishEvent(): LiveData<Unit> = finishEvent
    override fun getError(): LiveData<AmountError> = error

    override fun initialize(balance: Money, amount: Money?) {
        this.balance = balance
        balanceLabel.value = formatMoney(balance)
        hintSymbol.value = CurrencySymbolProvider.getCurrencySymbol(balance.currency)
        if (config.showPartnerDetails) inflateStubEvent.call()
        amount?.let { transferAmount.value = it }
        onAmountChanged(amount)
    }

    override fun onAmountChanged(amount: Money?) {
        val states = amount?.let { validator.validateAmount(it, balance) }
        nextActionEnabled.value = states?.isValid() == true
        error.value = when {
            states == null || states.isValid() -> AmountError.InvalidAmount
            states.isAmountExceedingBalance -> AmountError.MessageError(formatMoney(balance))
            states.isBelowMinAmount -> AmountError.ResourceError(formatMoney(config.minTransferAmount!!))
            else -> AmountError.ResourceError(formatMoney(config.maxTransferAmount!!))
        }
    }

    override fun onContinueClicked(amount: Money?) {
        if (amount == null || !validator.validateAmount(amount, balance).isValid()) return
        bankTransferAnalytics.trackEnterAmount(AmplitudeExit.confirm())
        if (config.requiresReceivingBank) {
            bankSelectionNavigator.navigateToBankSelection(1, amount, balance)
        } else {
            enterDetailsNavigator.navigateToEnterDetails(amount, balance, null, null, 1)
        }
    }

    // 1 is the request code of the bank selection and of the details: the transfer ended there.
    override fun onActivityResultOk(requestCode: Int) {
        if (requestCode == 1) finishEvent.call()
    }

    override fun onNavigateBack() {
        navigateBackEvent.call()
        bankTransferAnalytics.trackEnterAmount(AmplitudeExit.BACK)
    }
}
