package co.fentetia.wallet.payment.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.utilities.AmountFormatter
import co.fentetia.utilities.PriceFormatter
import co.fentetia.wallet.payment.model.BillerInfo
import resources.R

/**
 * The wallet payment's amount screen's contract (in no file of the first commit; written from [EnterAmountActivity],
 * which binds it): the submit button's and helper's texts, the amount formatted as it is typed, a toast for an amount
 * that can't be paid and the biller's details to confirm.
 */
abstract class EnterAmountViewModel : BaseViewModel() {
    abstract val amountMessages: LiveData<AmountMessages>
    abstract val amountText: LiveData<String>
    abstract val toastEvent: LiveData<Unit>
    abstract val confirmDetailsEvent: LiveData<BillerInfo>

    abstract fun onBillerInfoReceived(billerInfo: BillerInfo)
    abstract fun onAmountChanged(amount: String)
    abstract fun onSubmit(amount: String)
    abstract fun onContinue()

    data class AmountMessages(@StringRes val titleRes: Int, @StringRes val subtitleRes: Int)
}

/**
 * Submit confirms the typed amount and continue the biller's amount to pay; an amount of nothing shows the toast.
 * From bill pay the submit button proceeds with the payment, else it continues.
 */
internal class EnterAmountViewModelImpl : EnterAmountViewModel() {

    private lateinit var billerInfo: BillerInfo
    override val amountMessages = MutableLiveData<AmountMessages>()
    override val amountText = MutableLiveData<String>()
    override val toastEvent = SingleLiveEvent<Unit>()
    override val confirmDetailsEvent = SingleLiveEvent<BillerInfo>()

    override fun onBillerInfoReceived(billerInfo: BillerInfo) {
        this.billerInfo = billerInfo
        amountMessages.value = AmountMessages(
            if (billerInfo.fromBillPay) R.string.enter_amount_proceed_with_payment_button_proceed_with_payment
            else R.string.enter_amount_proceed_with_payment_button_continue,
            R.string.wallet_payment_enter_amount_helper
        )
    }

    override fun onAmountChanged(amount: String) {
        amountText.value = PriceFormatter.addGrouping(PriceFormatter.removeLeadChars(AmountFormatter.trimFormatting(amount)))
    }

    override fun onSubmit(amount: String) = confirm(PriceFormatter.parse(amount))

    override fun onContinue() = confirm(billerInfo.amountToPay)

    private fun confirm(amount: Double) {
        if (amount <= 0) toastEvent.call() else confirmDetailsEvent.value = billerInfo.copy(amountToPay = amount)
    }
}
