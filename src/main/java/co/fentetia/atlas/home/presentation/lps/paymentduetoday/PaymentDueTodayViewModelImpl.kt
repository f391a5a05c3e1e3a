package co.fentetia.atlas.home.presentation.lps.paymentduetoday

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.atlas.core.ui.errors.ErrorDisplayer
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentChannelsInteractorImpl
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.shared.rx.extensions.bindLoading
import javax.inject.Inject

class PaymentDueTodayViewModelImpl @Inject constructor(
    private val paymentChannelsInteractor: PaymentChannelsInteractorImpl,
    private val paymentFlowNavigator: PaymentFlowNavigatorImpl,
    private val errorDisplayer: ErrorDisplayer
) : PaymentDueTodayViewModel() {

    // region Class Variables

    lateinit var paymentDueTodayData: PaymentDueTodayData

    override val dismissEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    // endregion

    private fun payWithChannel(paymentAmount: Money, channel: PaymentChannel, accountId: Long) =
        paymentChannelsInteractor.fetchPaymentChannelDetails(paymentAmount, channel, LoanIdAtlas(accountId))
            .subscribeOnIo()
            .observeOnUi()
            .bindLoading(loading)
            .J(
                { details -> onPaymentDetailsLoaded(paymentAmount, channel, accountId, details) },
                { e -> onPaymentDetailsError(e) })
            .trackDisposable()

    /**
     * accountId becomes the loan id for the details request and is passed on to the final screen.
     */
    private fun onPaymentDetailsLoaded(paymentAmount: Money, channel: PaymentChannel, accountId: Long, details: PaymentDetails) {
        navigateToFinalPayment(paymentAmount, channel, details, accountId)
    }

    private fun onPaymentDetailsError(e: Throwable) {
        reportError(e)
    }

    private fun navigateToFinalPayment(
        paymentAmount: Money,
        channel: PaymentChannel,
        details: PaymentDetails,
        accountId: Long
    ) {
        // clearBackStack = false keeps the screens behind the final payment screen.
        paymentFlowNavigator.navigateToFinalPaymentScreen(paymentAmount, channel, details, accountId, false, clearBackStack = false)
    }

    // A single channel skips the chooser and goes straight to its payment details.
    private fun handlePaymentChannels(paymentAmount: Money, channels: List<PaymentChannel>, accountId: Long) {
        // An empty list is reported as an error instead of navigating; the caller still dismisses
        // the sheet.
        when (channels.size) {
            0 -> reportError(InvalidResponseException("No payment channel to use available."))
            1 -> payWithChannel(paymentAmount, channels.first(), accountId)
            else -> showPaymentChannelChooser(paymentAmount, channels, accountId)
        }
    }

    private fun reportError(e: Throwable) {
        errorDisplayer.showError(e)
    }

    private fun showPaymentChannelChooser(paymentAmount: Money, channels: List<PaymentChannel>, accountId: Long) {
        paymentFlowNavigator.run {
            navigateToPaymentChannelChooserScreen(
                paymentAmount,
                channels,
                loanId = LoanIdAtlas(accountId),
                isPartialPayment = false,
                clearBackStack = false
            )
        }
    }

    /**
     * Loading is bound to this request, and the subscription is tracked so it is disposed with the
     * view model.
     */
    private fun loadPaymentChannels(paymentAmount: Money, accountId: Long) =
        paymentChannelsInteractor.fetchAvailablePaymentChannels()
            .subscribeOnIo()
            .observeOnUi()
            .bindLoading(loading)
            .J(
                { channels -> onPaymentChannelsLoaded(paymentAmount, accountId, channels) },
                { e -> onPaymentChannelsError(e) })
            .trackDisposable()

    private fun onPaymentChannelsLoaded(paymentAmount: Money, accountId: Long, channels: List<PaymentChannel>) {
        handlePaymentChannels(paymentAmount, channels, accountId)
        // The sheet closes once navigation or the error is triggered, for every channel count,
        // including zero.
        dismissEvent.call()
    }

    private fun onPaymentChannelsError(e: Throwable) {
        reportError(e)
        // A failed channel fetch also closes the sheet, so it never stays open after an error.
        dismissEvent.call()
    }

    override fun dismiss() {
        dismissEvent.call()
    }

    override fun pay() {
        // Always requests the full payOffAmount; the chooser is opened with isPartialPayment =
        // false.
        loadPaymentChannels(paymentDueTodayData.payOffAmount, paymentDueTodayData.accountId)
    }

    override fun loadPaymentData(paymentDueTodayData: PaymentDueTodayData) {
        this.paymentDueTodayData = paymentDueTodayData
    }

}
