/*
 * Presents the payment instructions screen for one chosen payment channel and amount. setup must
 * run first: it stores the amount, channel, channel list and money format in lateinit fields that
 * every handler reads, then loads the channel's details from the interactor. The details feed the
 * view and, when they carry one, the reference number sent with each exit event. Requests run off
 * the main thread and report back on it, and their disposables go to the base presenter through
 * trackDisposable. The user actions here track an exit, navigate, copy text or reload details,
 * depending on the channel type.
 */
package co.fentetia.legacy.cashin.instruction.presentation.mvp

import android.graphics.Bitmap
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.domain.model.hasSingleAvailableChannel
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.WithReferenceNumber
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.payments.presentation.analytics.RepaymentExits
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGenerator
import co.fentetia.common.payments.presentation.SpanWebLink
import co.fentetia.common.presentation.rx.withView
import co.fentetia.common.presentation.rx.withViewCompletable
import co.fentetia.extensions.exhaustive
import co.fentetia.legacy.cashin.PaymentFlowNavigatorImpl
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.cashin.instruction.presentation.analytics.PaymentInstructionsAnalytics
import co.fentetia.legacy.cashin.instruction.presentation.analytics.PaymentInstructionsBrazeAnalytics
import co.fentetia.navigation.presentation.WebViewNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentInstructionsPresenter
@Inject
constructor(
    override val view: PaymentInstructionsView,
    private val paymentChannelsInteractor: PaymentChannelsInteractorImpl,
    private val analytics: PaymentInstructionsAnalytics,
    private val paymentNavigator: PaymentFlowNavigatorImpl,
    private val webViewNavigator: WebViewNavigator,
    private val dataSourceErrorHandler: DataSourceErrorHandler,
    private val clipboard: Clipboard,
    private val repaymentAnalytics: RepaymentAnalytics,
    private val barcodeBitmapGenerator: BarcodeBitmapGenerator,
    private val brazeAnalytics: PaymentInstructionsBrazeAnalytics,
) : LifecycleStopAwareRxPresenter<PaymentInstructionsView>(view),
    PaymentInstructionsContract {

    // These lateinit fields are set only in setup, so any handler that runs before it throws
    // UninitializedPropertyAccessException.
    private lateinit var selectedAmount: SelectedAmount
    lateinit var selectedChannel: PaymentChannel
    lateinit var paymentChannels: List<PaymentChannel>
    // Stays empty until loaded details implement WithReferenceNumber, so exits tracked before
    // that, or for channels without a reference, send an empty string.
    private var referenceNumber = ""
    private lateinit var moneyFormat: MoneyAmountFormatPattern

    override fun onNavigateBack() {
        view.finish()
        // The view is finished before the exit is tracked. This still works because the tracking
        // call reads only the presenter's own fields.
        analytics.trackExit(AmplitudeExit.BACK, selectedChannel.type, referenceNumber)
    }

    override fun onPrimaryAction() {
        // The when is an expression so that exhaustive can check it. Paybill opens the paybill
        // screen, Coins and MLhuiller depend on the flow, and the GCash, 7-Eleven and EcPay
        // variants load the details again from the stored state. Every other type throws
        // UnsupportedOperationException.
        when (selectedChannel.type) {
            is PaymentChannelType.Ke.Paybill -> {
                analytics.trackExit(RepaymentExits.paymentCompleted(), selectedChannel.type, referenceNumber)
                // Passes on the amount stored by setup, so the paybill screen gets the same amount
                // the instructions were built for.
                paymentNavigator.openPaybillScreen(selectedAmount.amount)
            }
            is PaymentChannelType.Ph.Coins, is PaymentChannelType.Ph.MLhuiller -> handleDefaultAction()
            is PaymentChannelType.Ph.GCash,
            is PaymentChannelType.Ph.EcPay.SevenEleven,
            is PaymentChannelType.Ph.Cliqq.SevenEleven,
            is PaymentChannelType.Ph.PayMaya.SevenEleven,
            is PaymentChannelType.Ph.EcPay.BpiQuickPay,
            is PaymentChannelType.Ph.EcPay.EcPayment,
            is PaymentChannelType.Ph.EcPay.Lazada,
            is PaymentChannelType.Ph.EcPay.ShopeePay,
            -> fetchDetails(selectedAmount, selectedChannel, paymentChannels)

            is PaymentChannelType.Ph.BankTransfer,
            is PaymentChannelType.Ph.EWallet,
            is PaymentChannelType.Ph.EON,
            is PaymentChannelType.Ke.MpesaXpress,
            is PaymentChannelType.Ph.CebuanaLhuiller,
            is PaymentChannelType.Ph.SevenEleven,
            is PaymentChannelType.Mx.Oxxo,
            is PaymentChannelType.Mx.Bank,
            is PaymentChannelType.Mx.Transfer,
            is PaymentChannelType.Mx.BankTransfer,
            is PaymentChannelType.Mx.Paynet,
            is PaymentChannelType.TalaLoan,
            -> throw UnsupportedOperationException("Actions for $selectedChannel.type is not supported")
            else -> throw UnsupportedOperationException("Actions for $selectedChannel.type is not supported")
        }.exhaustive
    }

    override fun onCopyReference(reference: String) {
        clipboard.copyText(reference)
        repaymentAnalytics.trackCopyReferenceCode()
    }

    override fun onChangeAmount() {
        // The exit is tracked before navigating, so the event still carries the current channel
        // type and reference number.
        analytics.trackExit(RepaymentExits.changeAmount(), selectedChannel.type, referenceNumber)
        paymentNavigator.navigateBackToPaymentAmountScreen()
        repaymentAnalytics.trackChangePaymentAmount()
    }

    // Tags that SpanWebLink.from() does not recognise are only logged, with no tracking and no
    // navigation.
    override fun onMarkdownLinkClick(page: String) {
        val markdownLink = SpanWebLink.from(page)
        if (markdownLink != null) {
            trackMarkdownLink(markdownLink)
            openWebPage(markdownLink.url)
        } else {
            logUnknownMarkdownTag(page)
        }
    }

    override fun markPaymentAsSent() {
        // The exit event and the marked-as-sent view are triggered right after subscribing,
        // without waiting for the request. A failure is only logged and does not undo what the
        // view shows.
        val disposable = paymentChannelsInteractor
            .markPaymentAsSent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withViewCompletable(view)
            .subscribe(this::onPaymentMarkedSent, this::onPaymentMarkedSentError)
        trackDisposable(disposable)
        analytics.trackExit(RepaymentExits.markedAsSent(), selectedChannel.type, referenceNumber)
        view.showMarkedAsSent()
    }

    override fun onBackToPaymentChannels() {
        analytics.trackExit(RepaymentExits.paymentChannelsBack(), selectedChannel.type, referenceNumber)
        paymentNavigator.navigateBackToPaymentChannelsScreen()
    }

    override fun onBarcodeData(data: BarcodeData?) {
        // A null value never reaches the generator. The view shows the same barcode error as when
        // generation fails.
        if (data == null) {
            view.showBarcodeError()
            return
        }
        trackDisposable(
            barcodeBitmapGenerator.generateCBarCodeBitmap(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showBarcode(data, it) },
                    { onBarcodeError(it) },
                )
        )
    }

    override fun setup(
        selectedAmount: SelectedAmount,
        selectedChannel: PaymentChannel,
        paymentChannels: List<PaymentChannel>,
        moneyFormat: MoneyAmountFormatPattern,
    ) {
        this.selectedAmount = selectedAmount
        this.selectedChannel = selectedChannel
        this.moneyFormat = moneyFormat
        this.paymentChannels = paymentChannels
        // The arguments are passed to fetchDetails directly rather than read back from the fields.
        // The same call in onPrimaryAction uses the stored fields.
        fetchDetails(selectedAmount, selectedChannel, paymentChannels)
    }

    private fun handleDefaultAction() {
        // Outside the repayment flow these channels show an unavailable state and track nothing.
        // Inside it, only the payment-completed exit is tracked, and the screen stays open.
        if (!paymentNavigator.isFromRepaymentFlow()) {
            view.showUnavailable()
            return
        }

        analytics.trackExit(RepaymentExits.paymentCompleted(), selectedChannel.type, referenceNumber)
    }

    private fun showBarcode(
        data: BarcodeData,
        it: Bitmap,
    ) {
        view.showBarcode(data.text, it)
    }

    private fun onBarcodeError(it: Throwable?) {
        view.showBarcodeError()
    }

    private fun onPaymentMarkedSent() {
        brazeAnalytics.markPaymentAsSent()
    }

    private fun onPaymentMarkedSentError(e: Throwable) {
        Logger.logError(this, e)
    }

    private fun logUnknownMarkdownTag(tag: String) =
        Logger.logMessage(this, "Payment Instructions: Unknown markdown tag `$tag` clicked.")

    private fun trackMarkdownLink(link: SpanWebLink) {
        // The when gives the exit event for the link, and let passes it to trackExit with the
        // current channel and reference.
        when (link) {
            SpanWebLink.MxPaynetStatusUrl -> RepaymentExits.markdownLinkExit()
            SpanWebLink.MxPaynetMasInfoUrl -> RepaymentExits.markdownLinkOtherExit()
        }.let { analytics.trackExit(it, selectedChannel.type, referenceNumber) }
    }

    private fun openWebPage(url: String) {
        webViewNavigator.openUrl(url)
    }

    private fun fetchDetails(
        selectedAmount: SelectedAmount,
        selectedChannel: PaymentChannel,
        paymentChannels: List<PaymentChannel>,
    ) {
        trackDisposable(
            paymentChannelsInteractor
                .fetchPaymentChannelDetails(selectedAmount, selectedChannel, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withView(view)
                .subscribe(
                    { onDetailsLoaded(selectedChannel, paymentChannels, it) },
                    this::onDetailsError,
                )
        )
    }

    private fun onDetailsLoaded(
        selectedChannel: PaymentChannel,
        paymentChannels: List<PaymentChannel>,
        it: PaymentDetails,
    ) {
        // Only details that implement WithReferenceNumber replace the reference. Other details
        // keep the previous value, which is empty on the first load.
        if (it is WithReferenceNumber) referenceNumber = it.referenceNumber
        showPaymentChannel(selectedChannel, it, paymentChannels)
    }

    private fun onDetailsError(it: Throwable) {
        // If loading fails, the screen closes and the shared error handler deals with the error,
        // so no partial instructions are left on screen.
        view.finish()
        dataSourceErrorHandler.handleError(it)
    }

    private fun showPaymentChannel(
        channel: PaymentChannel,
        details: PaymentDetails,
        paymentChannels: List<PaymentChannel>,
    ) {
        // The last flag is true unless the list has only one available channel, for example when
        // three channels are open. Here it goes to the view together with the amountInputRequired
        // setting.
        view.showInstructionsDetails(
            channel.type,
            details,
            channel.amountInputRequired,
            !paymentChannels.hasSingleAvailableChannel,
        )
        // This runs after the header details are shown, and copyPaybillDetails runs after it, even
        // when a WebPay checkout has just finished the view.
        showDetailsFor(channel, details)

        copyPaybillDetails(details)
    }

    private fun showDetailsFor(channel: PaymentChannel, details: PaymentDetails) {
        // GCash WebPay details open their checkout URL in the web view and close this screen
        // instead of showing instructions. requireNotNull throws IllegalArgumentException if the
        // URL is null.
        if (details is PaymentDetails.Ph.GCash.WebPay) {
            val url = requireNotNull(details.checkoutUrl)
            openWebPage(url)
            view.finish()
        } else {
            view.showPaymentInstructions(channel.type, details, moneyFormat)
        }
    }

    private fun copyPaybillDetails(details: PaymentDetails) {
        copyPaybill(details)
    }

    private fun copyPaybill(details: PaymentDetails) {
        // Only Kenyan paybill details are copied. The paybill number goes to the clipboard at
        // once, and the view reports which number was copied.
        if (details is PaymentDetails.Ke.Paybill) {
            clipboard.copyText(details.paybill)
            view.showPaybillNumberCopied(details.paybill)
        }
    }
}

/** The link that an instruction text's markdown tag names (the tags of the app's instructions); null for another. */
private fun SpanWebLink.Companion.from(page: String): SpanWebLink? = when (page) {
    "open_pay_status" -> SpanWebLink.MxPaynetStatusUrl
    "open_pay_mas_info" -> SpanWebLink.MxPaynetMasInfoUrl
    else -> null
}
