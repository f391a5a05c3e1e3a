package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import navigation.EnterTransferAmountKeNavigator
import navigation.MpesaTransferToSomeoneNavigator
import javax.inject.Inject

/**
 * Shows the user's own M-Pesa number (the standardized account id); continue goes on to the amount for it, the other
 * button to entering someone else's number. [start] must run before either click.
 */
class MpesaTransferOptionsViewModelImpl @Inject constructor(
    private val enterTransferAmountKeNavigator: EnterTransferAmountKeNavigator,
    private val mpesaTransferToSomeoneNavigator: MpesaTransferToSomeoneNavigator,
) : MpesaTransferOptionsViewModel() {

    private lateinit var standardizedAccountId: String
    private lateinit var walletId: String
    private var availableBalance: Money? = null
    private lateinit var paymentChannelType: PaymentChannelType

    override val navigateBackEvent: NavigationEvent<Unit> = NavigationEvent()
    override val phoneNumberFromContactLiveData: MutableLiveData<String> = MutableLiveData()

    override fun start(standardizedAccountId: String, walletId: String, availableBalance: Money?, paymentChannelType: PaymentChannelType) {
        this.standardizedAccountId = standardizedAccountId
        this.walletId = walletId
        this.availableBalance = availableBalance
        this.paymentChannelType = paymentChannelType
        phoneNumberFromContactLiveData.value = standardizedAccountId
    }

    override fun onContinueClicked() =
        enterTransferAmountKeNavigator.navigate(standardizedAccountId, walletId, availableBalance, paymentChannelType)

    override fun onTransferClicked() =
        mpesaTransferToSomeoneNavigator.navigate(standardizedAccountId, walletId, availableBalance, paymentChannelType)

    override fun onNavigateBack() {
        navigateBackEvent.call()
    }
}
