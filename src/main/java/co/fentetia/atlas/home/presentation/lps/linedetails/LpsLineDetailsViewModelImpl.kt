/*
 * Backs the LPS line-details screen by loading the LPS account and its transactions, publishing a
 * mapped UI model, the transaction list and a loading flag through LiveData, and routing payment
 * and agreement actions to navigators. Each fetch is a lazily created shared flow that replays its
 * last value, so loadAccountData and the click handlers reuse one network result instead of
 * refetching. onDueStatusSet must run before the UI model is built, because the mapper reads
 * dueStatus. Payment reads the cached account in a coroutine, then uses Rx calls for channels and
 * channel details. Coroutine failures go to LineDetailsExceptionHandler.
 */
package co.fentetia.atlas.home.presentation.lps.linedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.agreements.navigation.LineAgreementsNavigator
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.PaymentChannelsInteractor
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.data.storage.LpsStorage
import co.fentetia.lps.core.domain.model.Transaction
import co.fentetia.preferences.SecuritySettings
import co.fentetia.shared.event.NavigationEvent
import co.fentetia.shared.rx.operators.bindLoading
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class LpsLineDetailsViewModelImpl @Inject constructor(
    private val analytics: AmplitudeAnalytics,
    private val lpsRepository: LpsRepository,
    private val securitySettings: SecuritySettings,
    private val lpsStorage: LpsStorage,
    private val uiModelMapper: LpsUiModelMapper,
    private val lineAgreementsNavigator: LineAgreementsNavigator,
    private val paymentChannelsInteractor: PaymentChannelsInteractor<PaymentDetails, PaymentChannel, Money>,
    private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
) : LpsLineDetailsViewModel() {

    /**
     * Set only by onDueStatusSet; reading it in loadAccountData before that call throws, since the
     * property is lateinit.
     */
    private lateinit var dueStatus: DueStatus
    /**
     * Passed to every launch and to both shared flows, so coroutine failures clear loading and are
     * logged instead of crashing the app.
     */
    private val exceptionHandler = LineDetailsExceptionHandler(this)
    private val uiModel = MutableLiveData<LpsLineDetailsUiModel>()
    private val transactions = MutableLiveData<List<Transaction>>()
    private val navigateBackEvents = NavigationEvent<Unit>()
    private val loading = MutableLiveData<Boolean>()

    /**
     * Eagerly starts the upstream as soon as the shared flow is created, and a replay of 1 gives
     * later collectors the cached value, so a first() call after loading returns at once without
     * another request.
     */
    private fun <T> Flow<T>.stateInViewModel() =
        shareIn(viewModelScope + exceptionHandler, SharingStarted.Eagerly, 1)

    // Only successful results are expected here; any other result fails the cast.
    private suspend fun <T> FlowCollector<T>.emitResult(result: NetworkResult<T>) {
        emit((result as NetworkResult.Success<T>).data)
    }

    /**
     * Lazy so the account request starts on first use, whether that is loadAccountData or a click
     * handler, and then runs only once for this ViewModel.
     */
    private val lpsAccountFlow by lazy {
        flow {
            val networkResult = lpsRepository.getAccount(securitySettings.getUserId())
            emitResult(networkResult)
        }.stateInViewModel()
    }

    /**
     * Reads the account id from lpsStorage at the moment the flow starts, not from the account
     * flow above.
     */
    private val transactionsFlow by lazy {
        flow {
            val networkResult = lpsRepository.getTransactions(lpsStorage.getAccountId())
            emitResult(networkResult)
        }.stateInViewModel()
    }

    /**
     * Runs on viewModelScope's main dispatcher, so the LiveData values can be set directly with
     * value.
     */
    private fun loadAccountData() =
        viewModelScope.launch(exceptionHandler) {
            loading.value = true

            // combine waits until both flows have a value, so the UI appears only when the account
            // and the transactions have both arrived; with one value each, the collect body runs
            // once.
            lpsAccountFlow.combine(transactionsFlow) { lpsAccount, transactions ->
                uiModelMapper.map(dueStatus, lpsAccount) to transactions
            }.collect {
                // Loading is cleared before the data is published so the screen switches from the
                // spinner straight to content.
                loading.value = false
                uiModel.value = it.first
                transactions.value = it.second
            }
        }

    private fun fetchPaymentDetails(
        amountToPay: Money,
        paymentChannel: PaymentChannel,
        lpsAccountId: Long,
    ) {
        // The amount and account id are wrapped into LoanIdAtlas for the interactor; on success
        // the fetched details go straight to the final payment screen.
        paymentChannelsInteractor.fetchPaymentChannelDetails(
            amount = amountToPay,
            paymentChannel = paymentChannel,
            loanId = LoanIdAtlas(lpsAccountId),
        )
            .subscribeOnIo()
            .observeOnUi()
            .bindLoading(loading)
            .J({ details ->
                navigateToPayment(
                    amountToPay,
                    paymentChannel,
                    details,
                    lpsAccountId
                )
            }, { error -> logError(error) })
            .trackDisposable()
    }

    private fun navigateToPayment(
        amountToPay: Money,
        paymentChannel: PaymentChannel,
        paymentDetails: PaymentDetails,
        lpsAccountId: Long,
    ) {
        // Payoff and auto-pay options are always turned off for LPS payments, matching the channel
        // picker below.
        paymentFlowNavigator.navigateToFinalPaymentScreen(
            amountToPay = amountToPay,
            paymentChannel = paymentChannel,
            paymentDetails = paymentDetails,
            accountId = lpsAccountId,
            isPayoffOffered = false,
            isAutoPayEnabled = false,
        )
    }

    private fun selectPaymentChannel(
        amountToPay: Money,
        paymentChannels: List<PaymentChannel>,
        lpsAccountId: Long,
    ) {
        // For example, an empty list is only logged, a single channel skips the picker and fetches
        // its details directly, and three channels open the picker.
        when (paymentChannels.size) {
            0 -> logError(InvalidResponseException("No payment channel to use available."))
            1 -> fetchPaymentDetails(amountToPay, paymentChannels.first(), lpsAccountId)
            else -> showPaymentChannelPicker(amountToPay, paymentChannels, lpsAccountId)
        }
    }

    private fun showPaymentChannelPicker(
        amountToPay: Money,
        paymentChannels: List<PaymentChannel>,
        lpsAccountId: Long,
    ) {
        paymentFlowNavigator.navigateToPaymentChannelSelection(
            amountToPay = amountToPay,
            paymentChannels = paymentChannels,
            loanId = LoanIdAtlas(lpsAccountId),
            isPayoffOffered = false,
            isAutoPayEnabled = false,
        )
    }

    private fun logError(it: Throwable) {
        Logger.logThrowable(this, it)
    }

    /**
     * The amount paid is the account's payoffAmount, so this flow always pays the full payoff.
     */
    override fun onMakePaymentButtonClicked() {
        viewModelScope.launch(exceptionHandler) {
            // Waits for the shared account flow's first value; if it has already loaded, the
            // replayed value is used without a new request.
            val lpsAccount = lpsAccountFlow.first()
            val accountRepay = lpsAccount.payoffAmount
            val lpsAccountId = lpsAccount.accountId

            paymentChannelsInteractor
                .fetchAvailablePaymentChannels()
                .subscribeOnIo()
                .observeOnUi()
                .bindLoading(loading)
                .J({ paymentChannels ->
                    selectPaymentChannel(accountRepay, paymentChannels, lpsAccountId)
                }, { error -> logError(error) })
                .trackDisposable()
        }
    }

    override fun onDueStatusSet(dueStatus: DueStatus) {
        this.dueStatus = dueStatus
        // Data loading is tied to this call, so the screen shows nothing until the due status
        // arrives.
        loadAccountData()
        analytics.logEvent("Home Card: Loan Details")
    }

    override fun onViewAgreementsClicked() {
        viewModelScope.launch(exceptionHandler) {
            val lpsAccount = lpsAccountFlow.first()
            val userAgreementId = lpsAccount.userAgreementId

            // A missing agreement id is only logged, and no navigation happens.
            if (userAgreementId != null) lineAgreementsNavigator.navigateToAgreement(userAgreementId)
            else Logger.logMessage(this, "userAgreementId is null")
        }
    }

    override fun getNavigateBackEvents() = navigateBackEvents

    override fun getLoading() = loading

    override fun onNavigateBack() {
        getNavigateBackEvents().call()
    }

    override fun getTransactions() = transactions

    override fun getUiModel() = uiModel

    /**
     * Nested rather than inner, so it holds the ViewModel only through the explicit reference;
     * AbstractCoroutineContextElement with the CoroutineExceptionHandler key makes it the handler
     * that coroutines look up in their context.
     */
    class LineDetailsExceptionHandler(
        private val viewModel: LpsLineDetailsViewModelImpl,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue is used because the handler may run off the main thread, where setting
            // value directly is not allowed.
            viewModel.getLoading().postValue(false)
            Logger.logException(
                tag = viewModel,
                throwable = exception,
                message = "There was an error fetching line details data: ${exception.message}"
            )
        }
    }
}
