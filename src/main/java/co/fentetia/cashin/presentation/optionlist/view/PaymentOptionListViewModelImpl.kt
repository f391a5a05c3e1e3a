package co.fentetia.cashin.presentation.optionlist.view

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashin.analytics.PaymentOptionListAnalytics
import co.fentetia.cashin.braze.PaymentOptionBrazeAnalytics
import co.fentetia.cashin.domain.usecase.PaymentInstructionsUseCase
import co.fentetia.cashin.domain.usecase.PaymentOptionsForCategoryUseCase
import co.fentetia.cashin.presentation.review.view.ReviewDetailsParams
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentFinalizationStep
import co.fentetia.common.presentation.rx.showLoading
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
 * Call startWithData first, because clicks are ignored until amount and channel are stored.
 */
class PaymentOptionListViewModelImpl @Inject constructor(
    private val buildPaymentOptionsForCategoryUseCase: PaymentOptionsForCategoryUseCase,
    private val errorNavigator: ActionableErrorNavigator,
    private val cashInResourceProvider: CashInResourceProvider,
    private val getPaymentDetailsUseCase: PaymentInstructionsUseCase,
    private val reviewDetailsNavigator: ReviewDetailsNavigator,
    private val analytics: PaymentOptionListAnalytics,
    private val paymentOptionBrazeAnalytics: PaymentOptionBrazeAnalytics,
    private val paymentOptionListUxCamEventLogger: PaymentOptionListUxCamEventLogger,
    val moneyFormatter: MoneyFormatter,
) : BaseOptionListViewModel() {

    /** Amount to pay, as passed to [startWithData] */
    private var amountToPay: Money? = null

    /** Channel id of the corresponding payment outlet menu */
    private var channelId: ChannelOptionId? = null

    /** Loan id associated with the payment outlet menu, if any */
    private var loanId: Long? = null

    /** Navigate to previous screen */
    override val navigationEvents: EventChannel<Unit> = EventChannel()

    /** Show or hide loading spinner */
    override val loading = MutableLiveData<Boolean>()

    /** UI state handled in live data container */
    override val uiState = MutableLiveData<OptionListUiState>()

    /** Emitted when a disabled payment option is clicked */
    override val closeEvents: EventChannel<Unit> = EventChannel()

    /**
     * Only INSTRUCTIONS options lead to another screen. A missing amount means nothing happens.
     */
    private fun onPaymentOptionSelected(paymentOption: CiCoPaymentOption) {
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

            // These steps are only logged. The user stays on the list with no feedback.
            PaymentFinalizationStep.WEB_PAGE,
            PaymentFinalizationStep.UNSUPPORTED -> {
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
        // Reuses the name set by the Loading state in startWithData, so the resource lookup runs
        // only when no state exists yet.
        val channelName = uiState.value?.channelName ?: cashInResourceProvider.channelName(channelId)
        // none() is true for an empty list or one with no BaseCiCoData items, so the disabled
        // messaging is shown in those cases too.
        val disableMessagingVisible = paymentOptions.filterIsInstance<BaseCiCoData>().none { it.enabled }
        uiState.value = OptionListUiState.Loaded(
            toolbarTitleAmount = toolbarTitleAmount,
            channelName = channelName,
            channelCategoryName = cashInResourceProvider.categoryTitle(channelCategoryName, disableMessagingVisible),
            paymentOptions = paymentOptions,
        )
    }

    /**
     * Fetches the payment instructions for the specified [amount] and [paymentChannel].
     * Navigates to the review details on success
     * Shows an error on failure
     */
    private fun getPaymentInstructions(amount: Money, paymentChannel: PaymentChannel, loanId: Long?) {
        addToDisposables(
            getPaymentDetailsUseCase
                .execute(amount, paymentChannel, loanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .showLoading(loading)
                .subscribe(
                    {
                        // The fetched instructions are passed on unchanged as the review screen's
                        // parameters.
                        reviewDetailsNavigator.navigate(ReviewDetailsParams(it))
                    },
                    {
                        Logger.e(this, it)
                        errorNavigator.navigateToError(it)
                    },
                )
        )
    }

    override fun navigateBack() {
        navigationEvents.send()
    }

    override fun onPaymentOptionClicked(paymentOption: CiCoOutletsItem.BaseCiCoData) {
        // channelId is null until startWithData runs, so earlier clicks are not tracked.
        if (paymentOption is CiCoPaymentOption && channelId != null) {
            analytics.trackPaymentOptionClicked(channelId!!, paymentOption)
            paymentOptionBrazeAnalytics.logPaymentOptionClicked(paymentOption.name)
            paymentOptionListUxCamEventLogger.logPaymentOptionClicked()
        }

        when {
            // Checked before selection so a disabled option never starts a payment. It closes the
            // screen instead.
            !paymentOption.enabled -> {
                if (paymentOption is CiCoPaymentOption) {
                    analytics.trackDisabledPaymentOptionClicked(paymentOption)
                }
                paymentOptionListUxCamEventLogger.logDisabledPaymentOptionClicked()
                closeEvents.send()
            }
            // Enabled options that are not CiCoPaymentOption, or clicks before an amount is
            // stored, do nothing.
            paymentOption is CiCoPaymentOption && amountToPay != null -> onPaymentOptionSelected(paymentOption)
        }
    }

    override fun startWithData(
        amountToPay: Money,
        channelId: ChannelOptionId,
        channelCategoryName: String,
        loanId: Long?,
    ) {
        // Set before the fetch so the channel name shows while loading and is reused by
        // renderPaymentOptions.
        uiState.value = OptionListUiState.Loading(channelName = cashInResourceProvider.channelName(channelId))

        // Kept for click handling, which runs after this call returns.
        this.amountToPay = amountToPay
        this.channelId = channelId
        this.loanId = loanId

        analytics.trackPaymentOptionListViewed(channelId)
        paymentOptionListUxCamEventLogger.logPaymentOptionListViewed()

        // Results are observed on the main thread because uiState and navigation are updated from
        // them, and LiveData value assignment must run there.
        addToDisposables(
            buildPaymentOptionsForCategoryUseCase
                .execute(channelId, amountToPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .showLoading(loading)
                .subscribe(
                    { paymentOptions ->
                        val toolbarTitleAmount =
                            moneyFormatter.format(amountToPay, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                        renderPaymentOptions(paymentOptions, channelId, channelCategoryName, toolbarTitleAmount)
                    },
                    {
                        Logger.e(this, it)
                        errorNavigator.navigateToError(it)
                    },
                )
        )
    }
}
