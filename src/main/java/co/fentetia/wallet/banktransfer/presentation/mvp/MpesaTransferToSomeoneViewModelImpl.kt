package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import navigation.EnterTransferAmountKeNavigator
import javax.inject.Inject

/**
 * Shows submit while a number is typed; submitting a number goes on to the amount for it, from the sender's wallet
 * that [start] gives. A blank number goes nowhere (the screen tells the user).
 */
class MpesaTransferToSomeoneViewModelImpl @Inject constructor(
    private val enterTransferAmountKeNavigator: EnterTransferAmountKeNavigator,
) : MpesaTransferToSomeoneViewModel() {

    private lateinit var walletId: String
    private var availableBalance: Money? = null
    private lateinit var paymentChannelType: PaymentChannelType

    override val navigateBackEvent: NavigationEvent<Unit> = NavigationEvent()
    override val submitButtonVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun start(standardizedAccountId: String, walletId: String, availableBalance: Money?, paymentChannelType: PaymentChannelType) {
        this.walletId = walletId
        this.availableBalance = availableBalance
        this.paymentChannelType = paymentChannelType
    }

    override fun onPhoneFormFieldValueChanged(phoneNumber: String) {
        submitButtonVisibilityLiveData.value = phoneNumber.isNotBlank()
    }

    override fun onSubmitClicked(phoneNumber: String) {
        if (phoneNumber.isBlank()) return
        enterTransferAmountKeNavigator.navigate(phoneNumber.trim(), walletId, availableBalance, paymentChannelType)
    }

    override fun onNavigateBack() {
        navigateBackEvent.call()
    }
}
