/*
 * Turns the sheet's pay tap into the start of the repayment flow for the stored account and
 * amount. pay fetches the available payment channels on an IO thread, with the loading flag passed
 * to the progress indicator. On success, handlePaymentChannels reports an error when the list is
 * empty. It fetches details and opens the final payment screen when there is one channel, and it
 * opens the channel chooser when there are several. Any result of the channel fetch, success or
 * error, then raises dismissEvent so the sheet closes, without waiting for the single-channel
 * details fetch.
 */
package co.fentetia.atlas.home.presentation.lps.paymentduetoday

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentChannelsInteractorImpl
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.presentation.utils.rx.withProgressIndicator
import java.util.Date
import javax.inject.Inject

class PaymentDueTodayViewModelImpl @Inject constructor(
    private val paymentChannelsInteractor: PaymentChannelsInteractorImpl,
    private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
    private val errorDisplayer: ActionableErrorNavigator
) : PaymentDueTodayViewModel() {

    // region Class Variables

    lateinit var paymentDueTodayData: PaymentDueTodayData

    /**
     * Raised by Pay later and after any result of the channel fetch; the dialog closes on it.
     */
    override val dismissEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Passed to withProgressIndicator on both network calls, the channel list and the channel
     * details.
     */
    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    // endregion

    private fun payWithChannel(paymentAmount: Money, channel: PaymentChannel, accountId: Long) =
        paymentChannelsInteractor.fetchPaymentChannelDetails(paymentAmount, channel, LoanIdAtlas(accountId))
            .subscribeOnIo()
            .observeOnUi()
            .withProgressIndicator(loading)
            .subscribe(
                { details -> onPaymentDetailsLoaded(paymentAmount, channel, accountId, details) },
                { e -> onPaymentDetailsError(e) })
            .trackDisposable()

    /**
     * Reached only on the one-channel path, after its details arrive.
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
        // Both editing flags are false: the channel was chosen because it was the only one, and
        // the amount is the fixed payOffAmount.
        paymentFlowNavigator.navigateToFinalPaymentScreen(
            paymentAmount, channel, details, payableEntity(paymentAmount, accountId), allowChannelEditing = false, allowAmountEditing = false
        )
    }

    // A single channel skips the chooser and goes straight to its payment details.
    private fun handlePaymentChannels(paymentAmount: Money, channels: List<PaymentChannel>, accountId: Long) {
        when (channels.size) {
            // An empty list is treated as an error. The sheet still closes, because
            // onPaymentChannelsLoaded raises dismissEvent after this returns.
            0 -> reportError(InvalidResponseException("No payment channel to use available."))
            1 -> payWithChannel(paymentAmount, channels.first(), accountId)
            else -> showPaymentChannelChooser(paymentAmount, channels, accountId)
        }
    }

    private fun reportError(e: Throwable) {
        // Failures of both fetches and the empty-channel case all end here.
        errorDisplayer.handleExceptionOrShowOops(e)
    }

    /** The line's payment, due today: the amount is all that it owes. */
    private fun payableEntity(paymentAmount: Money, accountId: Long) =
        PayableEntity.Lps(LpsPaymentData(accountId, Date(), paymentAmount, paymentAmount, ProductType.ONE_DRAW))

    private fun showPaymentChannelChooser(paymentAmount: Money, channels: List<PaymentChannel>, accountId: Long) {
        // Here the user may switch among the channels, and no details are fetched in this class,
        // unlike the one-channel path.
        paymentFlowNavigator.run {
            navigateToPaymentChannelsScreen(
                paymentAmount,
                channels,
                payableEntity = payableEntity(paymentAmount, accountId),
                allowChannelEditing = true,
                allowAmountEditing = false
            )
        }
    }

    /**
     * Example: with channels [A, B], the chooser opens and the sheet closes. With [A], the details
     * for A are requested and dismissEvent fires without waiting for them.
     */
    private fun loadPaymentChannels(paymentAmount: Money, accountId: Long) =
        paymentChannelsInteractor.fetchAvailablePaymentChannels()
            .subscribeOnIo()
            .observeOnUi()
            .withProgressIndicator(loading)
            .subscribe(
                { channels -> onPaymentChannelsLoaded(paymentAmount, accountId, channels) },
                { e -> onPaymentChannelsError(e) })
            .trackDisposable()

    private fun onPaymentChannelsLoaded(paymentAmount: Money, accountId: Long, channels: List<PaymentChannel>) {
        handlePaymentChannels(paymentAmount, channels, accountId)
        // Fires after the navigation or error report for every list size, including zero.
        dismissEvent.call()
    }

    private fun onPaymentChannelsError(e: Throwable) {
        reportError(e)
        // A failed channel fetch also closes the sheet, so no retry is offered from it.
        dismissEvent.call()
    }

    override fun dismiss() {
        dismissEvent.call()
    }

    override fun pay() {
        // Always requests the full payOffAmount; the chooser does not let the amount change.
        loadPaymentChannels(paymentDueTodayData.payOffAmount, paymentDueTodayData.accountId)
    }

    /**
     * Must run before pay, which reads the lateinit field and throws
     * UninitializedPropertyAccessException if it was never set; the dialog calls this from
     * onStart.
     */
    override fun loadPaymentData(paymentDueTodayData: PaymentDueTodayData) {
        this.paymentDueTodayData = paymentDueTodayData
    }

}
