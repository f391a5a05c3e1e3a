/*
 * Loads the available funding channels, publishes them to the screen as Content or Error, and
 * routes each chosen channel to its next step. onStartWithData stores the account id and starts a
 * repository call on the io scheduler, with results delivered on the main thread so the LiveData
 * values can be set directly. A selection is dispatched by its channel type: some types go to a
 * navigator, one starts a loan application, and the rest only log a warning. Analytics are logged
 * for every selection and for back navigation.
 */
package co.fentetia.wallet.addfunds.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType.Ke
import co.fentetia.common.payments.domain.model.PaymentChannelType.Mx
import co.fentetia.common.payments.domain.model.PaymentChannelType.Ph
import co.fentetia.common.payments.domain.model.PaymentChannelType.TalaLoan
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.extensions.exhaustive
import co.fentetia.platform.events.NavigationEvent
import co.fentetia.platform.loans.application.LoanApplicationStarter
import co.fentetia.presentation.utils.rx.withProgressIndicator
import co.fentetia.wallet.addfunds.presentation.analytics.FundingOptionsAnalytics
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsViewModel.ViewState
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.walletmodule.addfunds.data.FundingRepository
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelItemMapper
import co.fentetia.wallet.addfunds.presentation.navigation.AddFundsNavigator
import co.fentetia.walletmodule.addfunds.presentation.navigation.WalletAddFundsInstructionsNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class FundingOptionsViewModelImpl @Inject constructor(
    private val fundingRepository: FundingRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val paymentChannelItemMapper: PaymentChannelItemMapper,
    private val addFundsNavigator: AddFundsNavigator,
    private val walletAddFundsInstructionsNavigator: WalletAddFundsInstructionsNavigator,
    private val loanApplicationStarter: LoanApplicationStarter,
    private val analytics: FundingOptionsAnalytics
) : FundingOptionsViewModel() {

    /**
     * This is set only in onStartWithData, and the Mx and Ph handlers read it, so a selection made
     * before start would throw UninitializedPropertyAccessException.
     */
    private lateinit var standardizedAccountId: String

    override val navigationEvents: NavigationEvent<Unit> = NavigationEvent()
    override val viewStateLiveData = MutableLiveData<ViewState>()
    override val loadingLiveData = MutableLiveData<Boolean>()

    override fun onStartWithData(standardizedAccountId: String) {
        this.standardizedAccountId = standardizedAccountId

        // Each onStart sends a new request, and the loading flag is bound to it so the activity
        // can show progress.
        fundingRepository.getFundingOptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgressIndicator(loadingLiveData)
            .subscribe(commonFailureRxObserver(::handleSuccess, ::handleFailure))
            .trackDisposable()
    }

    override fun onPaymentChannelSelected(channel: PaymentChannelItem) {
        // Ke channels are only logged, with no navigation.
        when (val type = channel.type) {
            is Ke -> Logger.warn(this, "Unsupported payment channel selected")
            is Mx -> handleMxChannel(type)
            is Ph -> handlePhChannel(type)
            is TalaLoan -> startLoanApplication()
        }.exhaustive

        // This runs for every selection, including channels that only log a warning.
        analytics.logFundingOptionExit(channel.type)
    }

    override fun onNavigateBack() {
        navigationEvents.navigateBack()

        analytics.logExit(AmplitudeExit.BACK)
    }

    private fun handleFailure(failure: Failure<*, ActionSpecificFailureType>) {
        // All the failure types listed lead to the same Error state, and a new failure type needs
        // a branch here before this will compile.
        viewStateLiveData.value = when (failure.type) {
            is ActionSpecificFailureType.UnexpectedServerResponse,
            is ActionSpecificFailureType.ValidServerError,
            is ActionSpecificFailureType.PreconditionFailed,
            is ActionSpecificFailureType.OtpVerificationRequired,
            is ActionSpecificFailureType.ServiceUnavailable,
            is ActionSpecificFailureType.ServiceUnavailableInternalFailure,
            is ActionSpecificFailureType.UnprocessableEntity,
            is ActionSpecificFailureType.TooManyAttemptsError,
            is ActionSpecificFailureType.BadRequestError,
            is ActionSpecificFailureType.RequestTimeout ->
                ViewState.Error
        }
    }

    private fun handleSuccess(success: Success<List<PaymentChannel>>) {
        // The mapper is applied to each channel in order, so the screen keeps the repository's
        // ordering, and an empty list gives empty Content.
        val list = mapToItems(success.value)
        viewStateLiveData.value = ViewState.Content(list)
    }

    private fun mapToItems(list: List<PaymentChannel>) = list.map { paymentChannelItemMapper.map(it) }

    private fun handleMxChannel(
        mx: Mx
    ) = when (mx) {
        is Mx.BankTransfer -> addFundsNavigator.navigateToBankTransfer(standardizedAccountId)
        is Mx.Paynet -> addFundsNavigator.navigateToPaynet(mx)
        is Mx.Oxxo -> Logger.warn(this, "Unsupported payment channel selected")
        is Mx.Bank, is Mx.Transfer, is Mx.Otc -> Logger.warn(this, "Unsupported payment channel selected")
    }.exhaustive

    private fun handlePhChannel(
        ph: Ph
    ) = when (ph) {
        is Ph.BankTransfer, is Ph.EWallet, is Ph.EON ->
            walletAddFundsInstructionsNavigator.navigateToInstructions(standardizedAccountId, ph)
        is Ph.EcPay, is Ph.GCash, is Ph.MLhuiller, is Ph.PayMaya, is Ph.SevenEleven,
        is Ph.CebuanaLhuiller, is Ph.Cliqq.SevenEleven, is Ph.Coins, is Ph.QrCode,
        is Ph.BankTransferDirectDebit, is Ph.EWalletDirectDebit ->
            Logger.warn(this, "Unsupported payment channel selected")
    }.exhaustive

    private fun startLoanApplication() {
        // Success needs no handling here, but a failure replaces the shown list with the error
        // state, and the loading flag tracks the call just like the initial load.
        loanApplicationStarter
            .start(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgressIndicator(loadingLiveData)
            .subscribe({ doNothing() }, { onLoanApplicationError(it) })
            .trackDisposable()
    }

    private fun doNothing() {}

    private fun onLoanApplicationError(throwable: Throwable) {
        // Once this is set, the activity hides the list and shows the error view even though the
        // options had loaded.
        viewStateLiveData.value = ViewState.Error
        Logger.error(this, throwable)
    }
}
