/*
 * Shows the payment options of one channel and turns a click on an option into a
 * payment-instructions request. openPaymentOptions stores the amount, channel id and loan id, then
 * builds the option list on an io thread and publishes it to uiState on the main thread.
 * selectOption reads that stored state: it tracks analytics, sends a null navigation event for
 * disabled options, and sends enabled options with the INSTRUCTIONS step to a coroutine. That
 * coroutine either navigates to review details or passes the error to errorNavigator. Both flows
 * drive the same accountHelperViewModel loading flag.
 */
package co.fentetia.cashin.presentation.optionlist.view

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashin.analytics.PaymentOptionListAnalytics
import androidx.lifecycle.viewModelScope
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalytics
import co.fentetia.cashin.domain.usecase.BuildPaymentOptionsForCategoryUseCase
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCase
import co.fentetia.cashin.presentation.review.navigation.ReviewDetailsNavigatorImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.cashin.presentation.review.view.ReviewDetailsParams
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentFinalizationStep
import co.fentetia.common.presentation.rx.withLoading
import kotlinx.coroutines.launch
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.model.domain.CiCoOutletsItem.BaseCiCoData
import co.fentetia.cashout.model.domain.CiCoOutletsItem.CiCoPaymentOption
import co.fentetia.cashin.domain.CashInResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import co.fentetia.cashin.presentation.review.navigation.ReviewDetailsNavigator
import javax.inject.Inject
import co.fentetia.cashin.uxcam.PaymentOptionListUxCamEventLogger
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter

/**
 * Lists the payment options of one channel and sends the chosen option on to payment instructions.
 * Call openPaymentOptions first, because clicks are ignored until amount and channel are stored.
 */
class PaymentOptionListViewModelImpl @Inject constructor(
    private val buildPaymentOptionsForCategoryUseCase: BuildPaymentOptionsForCategoryUseCase,
    private val errorNavigator: ActionableErrorNavigator,
    private val cashInResourceProvider: CashInResourceProvider,
    private val getPaymentDetailsUseCase: GetPaymentInstructionsUseCase,
    private val reviewDetailsNavigator: ReviewDetailsNavigator,
    private val analytics: PaymentOptionListAnalytics,
    private val paymentOptionBrazeAnalytics: PaymentOptionBrazeAnalytics,
    private val paymentOptionListUxCamEventLogger: PaymentOptionListUxCamEventLogger,
    val moneyFormatter: MoneyFormatter,
) : PaymentOptionListViewModel() {

    /** Amount to pay, as passed to [openPaymentOptions] */
    private var amountToPay: Money? = null

    /** Channel id of the corresponding payment outlet menu */
    private var channelId: ChannelOptionId? = null

    /** Loan id associated with the payment outlet menu, if any */
    private var loanId: Long? = null

    /** Navigate to previous screen */
    val handleSessionKeyExpiryUseCase: EventChannel<Unit> = EventChannel()
    /**
     * Returns the same channel object, so every send in finish reaches observers of finishEvent.
     */
    override val finishEvent get() = handleSessionKeyExpiryUseCase

    /** Show or hide loading spinner */
    val accountHelperViewModel = MutableLiveData<Boolean>()

    /** UI state handled in live data container */
    override val uiState = MutableLiveData<PaymentOptionListUiState>()

    /** Channel option title of the list, as set in [openPaymentOptions] */
    private var channelTitle: String? = null

    /** Emitted when a disabled payment option is clicked */
    override val navigationEvents: EventChannel<PaymentOptionListNavigationEvent?> = EventChannel()

    private fun onPaymentOptionSelected(paymentOption: CiCoPaymentOption) {
        // Only the INSTRUCTIONS finalization step leads anywhere; a null amountToPay in that
        // branch silently does nothing.
        when (paymentOption.paymentChannel.paymentFinalizationStep) {
            PaymentFinalizationStep.INSTRUCTIONS -> {
                amountToPay?.let {
                    getPaymentInstructions(
                        amount = it,
                        paymentChannel = paymentOption.paymentChannel,
                        loanId = loanId,
                    )
                }
            }

            else -> {
                // Other finalization steps only produce a log message and no visible change on
                // screen.
                Logger.logMessage(this, "Unsupported payment channel selected ${paymentOption.paymentChannel}")
            }
        }
    }

    private fun renderPaymentOptions(
        paymentOptions: List<CiCoOutletsItem>,
        channelId: ChannelOptionId,
        channelCategoryName: String,
        toolbarTitleAmount: String,
    ) {
        // Reuses the name set in openPaymentOptions, so the resource lookup runs
        // only when no state exists yet.
        val channelName = channelTitle ?: cashInResourceProvider.getChannelOptionTitle(channelId)
        // True when no BaseCiCoData item is enabled; items of other CiCoOutletsItem types are
        // ignored. For example, a header plus two disabled options gives true, and an empty list
        // also gives true because none is true on empty input.
        val disableMessagingVisible = paymentOptions.filterIsInstance<BaseCiCoData>().none { it.enabled }
        // Assigning value requires the main thread, which the observeOn in openPaymentOptions
        // provides.
        uiState.value = PaymentOptionListUiState.ListLoaded(
            toolbarTitleAmount = toolbarTitleAmount,
            screenTile = channelName,
            isSubtitleVisible = disableMessagingVisible,
            paymentOptions = paymentOptions,
        )
    }

    /**
     * Fetches the payment instructions for the specified [amount] and [paymentChannel].
     * Navigates to the review details on success
     * Shows an error on failure
     */
    private fun getPaymentInstructions(amount: Money, paymentChannel: PaymentChannel, loanId: Long?) {
        // Runs in viewModelScope, so the request and the navigation after it are cancelled once
        // the ViewModel is cleared.
        viewModelScope.launch {
            // The flag is raised before the suspending call and lowered as soon as a result
            // returns, before navigating or showing an error.
            accountHelperViewModel.value = true
            val result = getPaymentDetailsUseCase.execute(amount, paymentChannel, loanId)
            accountHelperViewModel.value = false
            // The Success branch casts the injected navigator to ReviewDetailsNavigatorImpl, so
            // any other implementation makes the cast throw.
            when (result) {
                is RequestResult.Success -> (reviewDetailsNavigator as ReviewDetailsNavigatorImpl).navigate(ReviewDetailsParams(result.data))
                is RequestResult.Error -> {
                    Logger.e(this, result.throwable)
                    // The error is logged first, then handed over so the error navigator chooses
                    // between its specific handling and a generic oops screen.
                    errorNavigator.handleExceptionOrShowOops(result.throwable)
                }
            }
        }
    }

    override fun finish() {
        // Emits on handleSessionKeyExpiryUseCase, which finishEvent exposes.
        handleSessionKeyExpiryUseCase.send(Unit)
    }

    override fun selectOption(paymentOption: CiCoOutletsItem.BaseCiCoData) {
        // channelId is null until openPaymentOptions runs, so earlier clicks are not tracked.
        if (paymentOption is CiCoPaymentOption && channelId != null) {
            // The double-bang is required because channelId is a mutable property and the compiler
            // cannot smart-cast it after the null check.
            analytics.trackPaymentOptionClicked(channelId!!, paymentOption)
            paymentOptionBrazeAnalytics.selectChannel(paymentOption.name)
            paymentOptionListUxCamEventLogger.logPaymentOptionClicked()
        }

        when {
            // The enabled check comes first, so a disabled option never requests instructions,
            // even when the amount is set.
            !paymentOption.enabled -> {
                if (paymentOption is CiCoPaymentOption) {
                    analytics.trackDisabledPaymentOptionClicked(paymentOption)
                }
                paymentOptionListUxCamEventLogger.logDisabledPaymentOptionClicked()
                // The event carries null as its payload, so observers react to the emission itself
                // rather than to a value.
                navigationEvents.send(null)
            }
            // An enabled option that is not a CiCoPaymentOption, or a click before any amount is
            // stored, matches no branch and is ignored.
            paymentOption is CiCoPaymentOption && amountToPay != null -> onPaymentOptionSelected(paymentOption)
        }
    }

    override fun openPaymentOptions(
        channelId: ChannelOptionId,
        channelName: String,
        amountToPay: Money,
        loanId: Long?,
    ) {
        // The title comes from resources, not from the channelName argument, which is passed on
        // only as the category name.
        channelTitle = cashInResourceProvider.getChannelOptionTitle(channelId)

        // These fields are stored before the fetch starts, so clicks made while the list loads
        // already pass the checks in selectOption.
        this.amountToPay = amountToPay
        this.channelId = channelId
        this.loanId = loanId

        analytics.trackPaymentOptionListViewed(channelId)
        paymentOptionListUxCamEventLogger.logPaymentOptionListViewed()

        // The options are built on an io thread and delivered on the main thread; withLoading
        // toggles accountHelperViewModel around the subscription.
        addDisposable(
            buildPaymentOptionsForCategoryUseCase
                .buildPaymentOptions(channelId, amountToPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withLoading(accountHelperViewModel)
                .subscribe(
                    { paymentOptions ->
                        val toolbarTitleAmount =
                            moneyFormatter.format(amountToPay, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                        // The toolbar amount is formatted with the WITHOUT_DECIMALS pattern, so it
                        // shows no fractional part.
                        renderPaymentOptions(paymentOptions, channelId, channelName, toolbarTitleAmount)
                    },
                    {
                        Logger.e(this, it)
                        // A failed build leaves uiState unchanged and only routes the error to
                        // errorNavigator.
                        errorNavigator.handleExceptionOrShowOops(it)
                    },
                )
        )
    }
}
