/*
 * Drives a QR payment instructions screen. It holds the current QR payment option and its
 * instructions, rebuilds a UI model through uiMapper whenever either changes, and exposes that
 * model alongside a loading flag and a one-shot event stream. onPaymentStatusChanged must run
 * first because it sets the lateinit qrCode. A null status starts a fetch through
 * getPaymentInstructionsUseCase in viewModelScope, while a non-null status maps the status
 * identifier directly. Click handlers send the user home or to the help center, copy to the
 * clipboard, log analytics, or run a mark-as-completed RxJava call whose subscription is passed to
 * add.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import co.fentetia.cashin.analytics.ExitType
import co.fentetia.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCase
import co.fentetia.cashin.domain.usecase.MarkPaymentAsCompletedUseCase
import co.fentetia.cashin.presentation.config.QrPaymentInstructionsUiConfig
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class QrPaymentInstructionsViewModelImpl(
    private val errorNavigator: ActionableErrorNavigator,
    private val getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase,
    private val homeNavigator: HomeNavigator,
    private val dataMapper: OtcQrPaymentInstructionsDataMapper,
    private val markPaymentAsCompletedUseCase: MarkPaymentAsCompletedUseCase,
    private val analytics: PaymentInstructionsAnalytics,
    private val uiMapper: QrCodePaymentInstructionsUIMapper,
    private val uiConfig: QrPaymentInstructionsUiConfig.Implemented,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val clipboard: Clipboard,
) : QrPaymentInstructionsViewModel() {

    /**
     * Set only in onPaymentStatusChanged. Calling onCloseClicked, onMarkAsCompleteClicked or
     * onQrExpired before that throws UninitializedPropertyAccessException.
     */
    private lateinit var qrCode: PaymentOption.QrCode
    /**
     * Stays null until instructions are mapped from a status or fetched. onDownloadQrClicked and
     * onQrExpired require it to be non-null.
     */
    private var qrPaymentInstructions: PaymentInstructions.QrCode? = null

    /**
     * Set to true by getNewQrDetails and onDownloadQrClicked, and cleared by each of them on both
     * their success and error paths.
     */
    private val mutableLoadingState = MutableStateFlow(false)

    /**
     * Replaced only through the compareAndSet loops below, or by the error-path restore in
     * getNewQrDetails.
     */
    private val uiState =
        MutableStateFlow(QrCodePaymentInstructionUiModel())

    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val events = MutableSharedFlow<QrCodePaymentInstructionsEvents>()

    /**
     * observeEvents returns the UI model state, and observeExpiry returns the event stream.
     */
    override fun observeEvents(): StateFlow<QrCodePaymentInstructionUiModel> = uiState
    override fun observeExpiry(): SharedFlow<QrCodePaymentInstructionsEvents> = events
    override fun getLoadingState(): StateFlow<Boolean> = mutableLoadingState

    override fun onCloseClicked() {
        analytics.setEventProperty(
            PAYMENT_INSTRUCTIONS_DISMISSED,
            SELECTED_CHANNEL_PARAM,
            qrCode.channelName,
        )
        analytics.setEventProperty(
            PAYMENT_INSTRUCTIONS_DISMISSED,
            EXIT_TYPE_PARAM,
            ExitType.VALUE_EXIT_TYPE_BACK.value,
        )
        analytics.trackEvent(PAYMENT_INSTRUCTIONS_DISMISSED)
        // The config flag decides the exit path: go straight home, or emit NavigateBack and let
        // the collector of observeExpiry handle it.
        if (uiConfig.isBackNavigationToHomeScreen) {
            homeNavigator.openHome()
        } else {
            viewModelScope.launch {
                events.emit(QrCodePaymentInstructionsEvents.NavigateBack)
            }
        }
    }

    override fun onBackClicked() {
        val referenceNumber = uiState.value.referenceNumber
        // A null or blank reference number leaves the clipboard untouched, and the method does
        // nothing else.
        if (!referenceNumber.isNullOrBlank()) {
            clipboard.copyText(referenceNumber)
        }
    }

    override fun getQrCodeBitmap(): Bitmap {
        // Throws IllegalArgumentException while the current model has no download image.
        return requireNotNull(uiState.value.downloadImage)
    }

    override fun onDownloadQrClicked() {
        mutableLoadingState.value = true
        // Throws before the use case runs if no instructions have been mapped or fetched yet.
        analytics.logPaymentMarkedComplete(requireNotNull(qrPaymentInstructions))
        // The work runs on the io scheduler and its callbacks run on the main thread. Both
        // callbacks clear loading and open home, and the error is only logged, so the user leaves
        // the screen whatever the result.
        add(
            markPaymentAsCompletedUseCase(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mutableLoadingState.value = false
                        homeNavigator.openHome()
                    },
                    {
                        mutableLoadingState.value = false
                        Logger.logException(this, it)
                        homeNavigator.openHome()
                    },
                ),
        )
    }

    override fun onShareQrClicked() {
        homeNavigator.openHome()
    }

    override fun onRefreshQrClicked() {
        helpCenterNavigator.showRequestList()
    }

    override fun onMarkAsCompleteClicked() {
        // The fetch runs asynchronously, so the refresh event is tracked before its result
        // arrives.
        getNewQrDetails(qrCode)
        analytics.trackEvent("cash_in_qrCode_refreshed")
    }

    override fun onHowToPayClicked() {
        helpCenterNavigator.showRequestList()
    }

    override fun onQrExpired() {
        // Compare-and-set loop: rebuilds the model as expired, not loading, from the stored option
        // and instructions, and retries if uiState changed in the meantime. The expiry event is
        // tracked once, after the set succeeds.
        while (true) {
            val value = uiState.value
            val qrCode = qrCode
            if (uiState.compareAndSet(
                    value,
                    uiMapper.buildUiModel(
                        qrCode,
                        requireNotNull(qrPaymentInstructions),
                        expired = true,
                        loading = false,
                    ),
                )
            ) {
                analytics.trackEvent("cash_in_qrCode_expired")
                break
            }
        }
    }

    override fun onPaymentStatusChanged(
        paymentOption: PaymentOption.QrCode,
        status: CashoutDisbursementStatus?,
    ) {
        // Stored before branching so that later handlers and getNewQrDetails use the latest
        // option.
        this.qrCode = paymentOption
        // A null status means nothing is known yet, so fresh details are fetched. Otherwise the
        // status must carry an identifier, or requireNotNull throws.
        if (status == null) {
            getNewQrDetails(paymentOption)
        } else {
            // The viewed event, with category OTC, is tracked for every non-null status.
            analytics.setEventProperty(
                OTC_QR_VIEWED,
                SELECTED_CHANNEL_TYPE_PARAM,
                OTC_QR_CHANNEL_TYPE_CATEGORY,
            )
            analytics.trackEvent(OTC_QR_VIEWED)

            val identifier = requireNotNull(status.identifier)
            qrPaymentInstructions = dataMapper.mapToInstructions(
                qrCode = paymentOption,
                expirationDate = identifier.expiresAt,
                referenceNumber = identifier.referenceNumber,
                display = identifier.display,
                download = identifier.download,
                expirationTimeMs = identifier.expiryTimeMs,
            )

            // Same retry pattern as onQrExpired, but it publishes a non-expired, non-loading model
            // from the just-mapped instructions.
            while (true) {
                val value = uiState.value
                val steps = qrPaymentInstructions
                if (uiState.compareAndSet(
                        value,
                        uiMapper.buildUiModel(
                            paymentOption,
                            steps,
                            expired = false,
                            loading = false,
                        ),
                    )
                ) {
                    break
                }
            }
        }
    }

    /**
     * Snapshots the current model for the error path, then publishes a loading model built from
     * the stored option and instructions, which are still null on a first fetch. Both shown
     * callers pass the stored qrCode as data.
     */
    private fun getNewQrDetails(data: PaymentOption.QrCode) {
        mutableLoadingState.value = true
        val previousUiModel = uiState.value
        while (true) {
            val value = uiState.value
            val qrCode = qrCode
            val steps = qrPaymentInstructions
            if (uiState.compareAndSet(
                    value,
                    uiMapper.buildUiModel(
                        qrCode,
                        steps,
                        expired = false,
                        loading = true,
                    ),
                )
            ) {
                break
            }
        }
        viewModelScope.launch {
            // The requested amount excludes the fee: a total of 1050 with a fee of 50 requests
            // 1000, while minimumPayableMoneyAmount receives the full 1050.
            val totalAmountToPay =
                data.totalAmountToPay.minus(data.feeAmount)

            // The channel is built locally as a QR type with no fee rules, empty working hours and
            // marked as available; the loan id is sent as recentCashInId.
            val result = getPaymentInstructionsUseCase.execute(
                selectedAmount = totalAmountToPay,
                paymentChannel = PaymentChannel(
                    type = PaymentChannelType.Ph.QrCode(),
                    name = data.channelName,
                    minimumPayableMoneyAmount = data.totalAmountToPay,
                    channelDescription = null,
                    isAvailableForUser = true,
                    workingHours = "",
                    feeRules = emptyList(),
                    amountInputRequired = true,
                ),
                recentCashInId = data.loanId,
            )

            // Map the fetched instructions to the UI model, keeping errors as they are
            val uiResult = when (result) {
                is RequestResult.Success -> {
                    // Any other instructions type from the use case throws ClassCastException
                    // inside the coroutine.
                    val instructions = result.data as PaymentInstructions.QrCode
                    // Stored before the UI update so that onQrExpired and onDownloadQrClicked can
                    // read it afterwards.
                    qrPaymentInstructions = instructions
                    analytics.logPaymentInstructionsViewed(instructions)
                    RequestResult.Success(
                        uiMapper.buildUiModel(
                            qrCode = data,
                            steps = instructions,
                            expired = false,
                            loading = false,
                        ),
                    )
                }
                is RequestResult.Error -> RequestResult.Error(result.throwable)
            }

            // The loading flag is cleared on both paths. A success replaces the UI model. An
            // error restores the model from before the loading state and hands the exception to
            // the error navigator.
            if (uiResult is RequestResult.Success) {
                mutableLoadingState.value = false
                while (true) {
                    val value = uiState.value
                    // The new model does not depend on the value just read, so the loop succeeds
                    // on its first pass unless another write lands in between.
                    if (uiState.compareAndSet(value, uiResult.data)) {
                        break
                    }
                }
            }
            if (uiResult is RequestResult.Error) {
                mutableLoadingState.value = false
                // Restoring the snapshot discards any model set while the fetch ran, including an
                // expired model from onQrExpired.
                uiState.value = previousUiModel
                Logger.errorWithStackTrace(this, uiResult.throwable)
                errorNavigator.handleExceptionOrShowOops(uiResult.throwable)
            }
        }
    }

    /**
     * Event names and property keys used by the close and status handlers; the refresh and expiry
     * events use inline strings instead.
     */
    companion object {
        private const val PAYMENT_INSTRUCTIONS_DISMISSED = "cash_in_payment_instructions_dismissed"
        private const val SELECTED_CHANNEL_PARAM = "selected_channel"
        private const val EXIT_TYPE_PARAM = "exit_type"
        private const val OTC_QR_VIEWED = "cash_out_order_qrCode_viewed"
        private const val SELECTED_CHANNEL_TYPE_PARAM = "selected_channel_category"
        private const val OTC_QR_CHANNEL_TYPE_CATEGORY = "OTC"
    }
}
