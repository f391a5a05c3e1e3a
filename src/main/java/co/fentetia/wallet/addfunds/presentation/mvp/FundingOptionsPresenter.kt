/*
 * Loads the funding payment channels, maps them to list items for the view, and routes the user's
 * pick to a navigator, a loan application or a warning log. onStartWithData must run first. It
 * stores standardizedAccountId, which Mx bank transfer and the Ph instruction channels pass on
 * when navigating. It also starts the channel fetch on the IO scheduler, with results delivered on
 * the main thread. Fetch failures go through the common failure observer to handleFailure, and
 * each selection is logged to analytics after it is handled.
 */
package co.fentetia.wallet.addfunds.presentation.mvp

import androidx.annotation.VisibleForTesting

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.core.loan.application.LoanApplicationStarter
import co.fentetia.core.rx.lifecycle.bind
import co.fentetia.walletcore.funding.data.FundingRepository
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelItemMapper
import co.fentetia.wallet.addfunds.presentation.navigation.AddFundsNavigator
import co.fentetia.walletcore.funding.presentation.navigation.WalletAddFundsInstructionsNavigator
import co.fentetia.wallet.addfunds.presentation.analytics.FundingOptionsAnalytics
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.extensions.unit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FundingOptionsPresenter @Inject constructor(
    var view: FundingOptionsView,
    private val fundingRepository: FundingRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val paymentChannelItemMapper: PaymentChannelItemMapper,
    private val addFundsNavigator: AddFundsNavigator,
    private val walletAddFundsInstructionsNavigator: WalletAddFundsInstructionsNavigator,
    private val loanApplicationStarter: LoanApplicationStarter,
    private val analytics: FundingOptionsAnalytics
) : LifecycleStopAwareRxPresenter<FundingOptionsView>(view), FundingOptionsContract {

    /**
     * This is set only by onStartWithData. Reading it earlier throws
     * UninitializedPropertyAccessException. It is read only in the Mx BankTransfer branch and the
     * Ph instruction branch.
     */
    private lateinit var standardizedAccountId: String

    /**
     * Storing the id comes before the fetch, so it is already set by the time channels appear on
     * screen and can be selected.
     */
    override fun onStartWithData(standardizedAccountId: String) {
        this.standardizedAccountId = standardizedAccountId

        fundingRepository
            .getFundingPaymentChannels()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bind(view)
            .subscribe(commonFailureRxObserver.invoke(
                success = ::dispatchSuccess,
                failure = ::dispatchFailure
            ))
            .trackDisposable()
    }

    /**
     * The view is finished first and the back exit is logged afterwards. The activation presenter
     * logs before finishing.
     */
    override fun onNavigateBack() {
        view.finish()
        analytics.logExit(AmplitudeExit.BACK)
    }

    /**
     * This is public only for tests. It maps one to one, keeps the order, and turns an empty list
     * into an empty list.
     */
    @VisibleForTesting
    fun toPaymentChannelItems(paymentChannels: List<PaymentChannel>): List<PaymentChannelItem> =
        paymentChannels.map(paymentChannelItemMapper::map)

    /**
     * Selection is split by market type. Ke and In channels only log a warning, and no navigation
     * happens. For example, Ph.GCash goes to handlePhChannel, hits its warning branch, and is
     * still logged by the analytics call below.
     */
    override fun onPaymentChannelSelected(channel: PaymentChannelItem) {
        when (channel.type) {
            is PaymentChannelType.Mx -> handleMxChannel(type = channel.type)
            is PaymentChannelType.Ph -> handlePhChannel(type = channel.type)
            is PaymentChannelType.TalaLoan -> startLoanApplication()
            is PaymentChannelType.Ke, is PaymentChannelType.In ->
                Logger.warn(this, "Unsupported payment channel selected")
        }.unit
        // This runs after the when for every branch, so unsupported channels and loan starts are
        // tracked too.
        analytics.logPaymentChannelSelected(channel.type)
    }

    /**
     * The loan flow starts with entryFromShowActivityInfo set to true. Completion needs no action
     * here. An error shows the generic error and is logged.
     */
    private fun startLoanApplication() {
        loanApplicationStarter
            .start(entryFromShowActivityInfo = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bind(view)
            .subscribe(::onLoanApplicationComplete) { handleLoanError(it) }
            .trackDisposable()
    }

    // Nothing to do on completion
    private fun onLoanApplicationComplete() {}

    private fun dispatchSuccess(success: Success<List<PaymentChannel>>) {
        // The whole received list is mapped and passed to the view. An empty response shows an
        // empty channel list rather than an error.
        val paymentChannelItems = toPaymentChannelItems(success.value)
        view.showPaymentChannels(paymentChannelItems)
    }

    private fun dispatchFailure(failure: Failure<*, ActionSpecificFailureType>) =
        handleFailure(failure)

    /**
     * Only BankTransfer and Paynet navigate. BankTransfer needs the stored account id. Paynet
     * passes its own channel type instead, so it does not depend on onStartWithData having stored
     * the id.
     */
    private fun handleMxChannel(type: PaymentChannelType.Mx) {
        when (type) {
            is PaymentChannelType.Mx.BankTransfer -> addFundsNavigator.navigateToBankTransfer(standardizedAccountId)

            is PaymentChannelType.Mx.Paynet -> addFundsNavigator.navigateToPaynet(paymentChannel = type)

            is PaymentChannelType.Mx.Oxxo,
            is PaymentChannelType.Mx.Bank,
            is PaymentChannelType.Mx.Transfer,
            is PaymentChannelType.Mx.Otc ->
                Logger.warn(this, "Unsupported payment channel selected")
        }.unit
    }

    private fun handlePhChannel(type: PaymentChannelType.Ph) {
        // EWallet, BankTransfer and EON share one instructions screen, which receives the account
        // id and the specific channel type. Every other Ph type only logs a warning.
        when (type) {
            is PaymentChannelType.Ph.EWallet, is PaymentChannelType.Ph.BankTransfer,
            is PaymentChannelType.Ph.EON -> walletAddFundsInstructionsNavigator.navigateToInstructions(
                standardizedAccountId = standardizedAccountId,
                paymentChannelType = type
            )

            is PaymentChannelType.Ph.EcPay,
            is PaymentChannelType.Ph.GCash,
            is PaymentChannelType.Ph.MLhuiller,
            is PaymentChannelType.Ph.PayMaya,
            is PaymentChannelType.Ph.SevenEleven,
            is PaymentChannelType.Ph.CebuanaLhuiller,
            is PaymentChannelType.Ph.Cliqq.SevenEleven,
            is PaymentChannelType.Ph.Coins ->
                Logger.warn(this, "Unsupported payment channel selected")
        }.unit
    }

    /**
     * The user sees the generic error first, and then the throwable is written to the error log.
     */
    private fun handleLoanError(error: Throwable) {
        view.showGenericError()
        Logger.error(this, error)
    }

    /**
     * Unlike the activation presenter, PreconditionFailed here shows the generic error like every
     * other listed type. The when is used as an expression via .unit, so Kotlin requires a branch
     * for each failure type.
     */
    private fun handleFailure(failure: Failure<*, ActionSpecificFailureType>) {
        when (failure.type) {
            is ActionSpecificFailureType.BadRequestError,
            is ActionSpecificFailureType.ServiceUnavailableInternalFailure,
            is ActionSpecificFailureType.PreconditionFailed,
            is ActionSpecificFailureType.OtpVerificationRequired,
            is ActionSpecificFailureType.ServiceUnavailable,
            is ActionSpecificFailureType.TooManyAttemptsError,
            is ActionSpecificFailureType.UnprocessableEntity,
            is ActionSpecificFailureType.ValidServerError,
            is ActionSpecificFailureType.UnexpectedServerResponse ->
                view.showGenericError()

            is ActionSpecificFailureType.RequestTimeout -> view.showGenericError()
        }.unit
    }
}
