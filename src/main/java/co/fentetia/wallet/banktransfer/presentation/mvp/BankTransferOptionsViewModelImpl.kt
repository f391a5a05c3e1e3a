/*
 * Loads the cash-out funding channels for one recipient and lets the user pick how to send money.
 * onStartWithData stores the recipient context and starts the fetch. A successful result is mapped
 * item by item into ChannelsLoaded, and a failure becomes Error, both published through viewState.
 * The loading LiveData follows the request. onChannelSelected uses the stored fields to choose a
 * navigator, so it must only be reached after onStartWithData.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.payments.domain.model.PaymentChannelCashOut
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItemCashOut
import co.fentetia.common.presentation.rx.trackLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import extensions.exhaustive
import funding.FundingRepository
import mapper.PaymentChannelItemCashOutMapper
import navigation.BankSelectionNavigator
import navigation.MpesaTransferOptionNavigator
import javax.inject.Inject

internal class BankTransferOptionsViewModelImpl @Inject constructor(
    private val fundingRepository: FundingRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val paymentChannelItemMapperCashOut: PaymentChannelItemCashOutMapper,
    private val bankSelectionNavigator: BankSelectionNavigator,
    private val mpesaTransferOptionNavigator: MpesaTransferOptionNavigator
) : BankTransferOptionsViewModel() {

    /**
     * Set only in onStartWithData. Any selection that reaches a navigator before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var standardizedAccountId: String
    private var recipientName: String? = null
    /**
     * May stay null. A null amount stops bank navigation in selectChannel but not M-Pesa
     * navigation.
     */
    private var amount: Money? = null

    override val navigateBackEvent: NavigationEvent<Unit> = NavigationEvent()
    override val viewState: MutableLiveData<BankTransferOptionsViewModel.ViewState> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    override fun onStartWithData(
        standardizedAccountId: String,
        recipientName: String?,
        amount: Money?
    ) {
        // The arguments are stored before the fetch because selectChannel reads them later, when
        // the user picks a channel.
        this.standardizedAccountId = standardizedAccountId
        this.recipientName = recipientName
        this.amount = amount

        // trackLoading drives loading during the request. Only the ActionSpecificFailure case is
        // handled here, and it maps to Error. The subscription is passed to trackDisposable.
        fundingRepository.getFundingChannels()
            .subscribeOn(x90.a.c())
            .observeOn(b90.a.a())
            .trackLoading(loading)
            .subscribe(commonFailureRxObserver.invoke(
                ::showChannels,
                { _: ActionSpecificFailure -> showError() }
            ))
            .trackDisposable()
    }

    override fun onNavigateBack() {
        navigateBackEvent.call()
    }

    override fun onChannelSelected(channel: PaymentChannelItemCashOut) {
        // Only MpesaXpress and Bank get through. Every other type, including LipaMpesa, is logged
        // and ignored. The .exhaustive call makes each when be used as an expression.
        when (val type = channel.type) {
            is PaymentChannelType.Ke.MpesaXpress -> selectChannel(type)
            is PaymentChannelType.Ke.Bank -> selectChannel(type)
            else -> Logger.warn(this, "Unsupported payment channel selected")
        }.exhaustive
    }

    private fun selectChannel(type: PaymentChannelType.Ke) {
        // The MpesaXpress branch always navigates, even with a null amount, and passes a new
        // MpesaXpress instance. The bank branch navigates only when amount is non-null. It always
        // passes Bank(), so a LipaMpesa type would be forwarded as Bank.
        when (type) {
            is PaymentChannelType.Ke.MpesaXpress -> mpesaTransferOptionNavigator.navigate(
                recipientName,
                amount,
                standardizedAccountId,
                PaymentChannelType.Ke.MpesaXpress()
            )
            is PaymentChannelType.Ke.LipaMpesa,
            is PaymentChannelType.Ke.Bank -> amount?.let {
                bankSelectionNavigator.navigate(
                    1,
                    recipientName,
                    standardizedAccountId,
                    it,
                    PaymentChannelType.Ke.Bank()
                )
            }
            else -> Logger.warn(this, "Unsupported payment channel selected")
        }.exhaustive
    }

    private fun showError() {
        viewState.value = BankTransferOptionsViewModel.ViewState.Error
    }

    /**
     * Unwraps the Success and maps each channel one-to-one, keeping order. An empty result still
     * produces ChannelsLoaded with an empty list.
     */
    private fun showChannels(value: Success<List<PaymentChannelCashOut>>) {
        val list = value.value.mapChannels()
        viewState.value = BankTransferOptionsViewModel.ViewState.ChannelsLoaded(list)
    }

    private fun List<PaymentChannelCashOut>.mapChannels(): List<PaymentChannelItemCashOut> = map { channel -> paymentChannelItemMapperCashOut.map(channel) }
}
