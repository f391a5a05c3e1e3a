/*
 * Runs an in-app cash-in payment screen: on creation it stores the payment arguments, shows a
 * titled loading state, requests payment instructions from the use case and, on success, moves the
 * UI to a web view that opens the returned redirect URL. UI state lives in a StateFlow that goes
 * from Loading to WebViewInitialLoading, then to WebViewReady once the web view reports its first
 * load. One-off navigation and error handling leave as effects through a buffered channel. URL
 * changes on the matching host become home or category-list navigation, picked by the status query
 * parameter, and failures name HandleError as their delegate action.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.tiab.cashin.analytics.InAppPaymentAnalytics
import co.fentetia.atlas.tiab.cashin.analytics.InAppPaymentAnalyticsImpl
import co.fentetia.atlas.tiab.cashin.api.navigation.InAppPaymentArgs
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.cashin.analytics.ExitType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingUiModel
import co.fentetia.m3.theme.pages.webpage.TalaWebViewUiModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

class InAppPaymentViewModelImpl(
    private val getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase,
    private val analytics: InAppPaymentAnalytics
) : InAppPaymentViewModel() {

    companion object {
        const val PAYMENT_STATUS_QUERY_PARAM = "status"
        const val COMPLETED_STATUS = "COMPLETED"
        const val APPROVED_STATUS = "APPROVED"
    }

    /**
     * These lateinit fields are set only by startPayment, so OnClose and OnNavigateBack, which
     * read channelId, need OnCreate to have run first, or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categoryName: String
    private lateinit var channelId: String
    private lateinit var categoryType: String
    /**
     * Nullable; the screen title and the unavailable-method name both fall back to categoryName
     * when it is null.
     */
    private var channelName: String? = null

    /**
     * State before OnCreate: a loading screen with an empty title, later replaced by the titled
     * Loading state in startPayment.
     */
    private val _uiState = MutableStateFlow<CashInCardPaymentUiState>(
        CashInCardPaymentUiState.Loading(
            screenTitle = EmptyDisplayText,
            model = LongWaitingLoadingUiModel(
                titleText = ResourceDisplayText(R.string.cash_in_in_app_loading_title)
            )
        )
    )

    /**
     * Effects sent before any collector subscribes wait in the buffer, and receiveAsFlow hands
     * each effect to a single collector once.
     */
    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    override val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    override val uiState: StateFlow<CashInCardPaymentUiState> = _uiState

    /**
     * Each event either changes uiState or emits one effect; only OnCreate starts network work.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnCreate -> viewModelScope.launch { startPayment(event.params) }
            is Event.OnClose -> {
                (analytics as InAppPaymentAnalyticsImpl).logCashInPaymentInstructionsDismissedEvent(channelId, ExitType.VALUE_EXIT_TYPE_CLOSE)
                emitEffect(Effect.PopToCategoryList)
            }

            is Event.OnNavigateBack -> {
                (analytics as InAppPaymentAnalyticsImpl).logCashInPaymentInstructionsDismissedEvent(channelId, ExitType.VALUE_EXIT_TYPE_BACK)
                emitEffect(Effect.PopToCategoryList)
            }

            is Event.OnDeepLinkReceived -> {
                emitEffect(Effect.HandleDeepLink(url = event.url))
            }

            is Event.OnUrlChanged -> {
                // The host is matched by substring, so any host containing that text qualifies,
                // while a null or non-matching host is ignored with no effect.
                event.host
                    ?.takeIf { it.contains("cashin.example") }
                    ?.let {
                        val paymentStatus = event.queryParams[PAYMENT_STATUS_QUERY_PARAM]
                        val effect = Effect.LaunchHomeScreen
                        // Case-sensitive mapping: status=APPROVED or COMPLETED gives
                        // LaunchHomeScreen, status=FAILED gives PopToCategoryList, and a URL with
                        // no status parameter also gives LaunchHomeScreen.
                        if (paymentStatus != null) {
                            when (paymentStatus) {
                                APPROVED_STATUS,
                                COMPLETED_STATUS -> emitEffect(effect = effect)

                                else -> emitEffect(Effect.PopToCategoryList)
                            }
                        } else {
                            emitEffect(effect = effect)
                        }
                    }
            }

            is Event.OnUrlLoadingError -> {
                // The load error message is wrapped in an IllegalStateException, and the reload
                // action does nothing.
                emitEffect(
                    Effect.HandleExceptionOrDelegate(
                        throwable = IllegalStateException(event.errorMessage),
                        delegateAction = HandleError(),
                        reloadAction = {}
                    )
                )
            }

            is Event.OnWebViewInitialLoadCompleted -> {
                // The transition happens only from WebViewInitialLoading, so repeated completion
                // events or events in other states leave the state unchanged.
                val currentState = _uiState.value
                if (currentState is CashInCardPaymentUiState.WebViewInitialLoading) {
                    _uiState.update {
                        CashInCardPaymentUiState.WebViewReady(
                            currentState.screenTitle,
                            currentState.talaWebViewUiModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * Also called again as the reload action after a failed request, which resets the state to
     * Loading and logs another URL request.
     */
    private fun startPayment(args: InAppPaymentArgs) {
        categoryName = args.categoryName
        channelId = args.channelId
        categoryType = args.categoryType
        channelName = args.channelName

        _uiState.update {
            CashInCardPaymentUiState.Loading(
                screenTitle = StringDisplayText(channelName ?: categoryName),
                model = LongWaitingLoadingUiModel(
                    titleText = ResourceDisplayText(R.string.cash_in_in_app_loading_title)
                )
            )
        }
        (analytics as InAppPaymentAnalyticsImpl).paymentUrlRequested(
            selectedChannelId = args.channelId,
            channelCategory = args.categoryType
        )
        // The request runs in its own coroutine inside viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            getPaymentInstructionsUseCase.getPaymentInstructions(
                categoryType = args.categoryType,
                channelId = args.channelId,
                amount = args.amountToPay,
                loanId = args.loanId,
                product = args.product,
                requiredData = args.requiredData.orEmpty(),
            ).apply {
                when (this) {
                    is RequestResult.Success -> {
                        // For a null redirect URL, analytics records an empty string and loadUrl
                        // takes its error branch.
                        val paymentInstructions = data
                        (analytics as InAppPaymentAnalyticsImpl).paymentInstructionsViewed(
                            channelCategory = args.categoryType,
                            selectedChannelId = args.channelId,
                            redirectUrl = paymentInstructions.redirectUrl.orEmpty()
                        )
                        loadUrl(url = paymentInstructions.redirectUrl)
                    }

                    is RequestResult.Error -> {
                        (analytics as InAppPaymentAnalyticsImpl).paymentUrlFailed(
                            selectedChannelId = args.channelId,
                            channelCategory = args.categoryType
                        )
                        // Logs under the coroutine scope; a null throwable is replaced by an Error
                        // only for the log, and the effect still gets the original nullable value.
                        Logger.e(this@launch, throwable ?: Error("Undefined error"))
                        emitEffect(
                            Effect.HandleExceptionOrDelegate(
                                throwable,
                                delegateAction = HandleError(),
                                reloadAction = { startPayment(args) }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A non-null URL moves the UI into the web view loading state; a null one logs a failure and
     * emits an error effect instead.
     */
    private fun loadUrl(url: String?) {
        if (url == null) {
            (analytics as InAppPaymentAnalyticsImpl).paymentUrlFailed(channelId, categoryType)
            val error = IllegalArgumentException("redirect url should not be null")
            emitEffect(
                Effect.HandleExceptionOrDelegate(
                    throwable = error,
                    delegateAction = HandleError(),
                    reloadAction = { loadUrl(url = url) }
                )
            )
        } else {
            // The long-waiting loading model stays in the state so the loading view can show until
            // OnWebViewInitialLoadCompleted moves it to WebViewReady.
            _uiState.update {
                CashInCardPaymentUiState.WebViewInitialLoading(
                    screenTitle = StringDisplayText(channelName ?: categoryName),
                    talaWebViewUiModel = TalaWebViewUiModel(
                        url = url
                    ),
                    longWaitingLoadingUiModel = LongWaitingLoadingUiModel(
                        titleText = ResourceDisplayText(R.string.cash_in_in_app_loading_title)
                    )
                )
            }
        }
    }

    /**
     * As an inner class it reads channelName and categoryName when invoked, so the name reflects
     * the latest startPayment arguments.
     */
    private inner class HandleError : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            emitEffect(
                Effect.PopInAppPaymentScreenAndLaunchPaymentMethodUnavailableScreen(
                    PaymentMethodUnavailableParameters(
                        unavailablePaymentMethod = channelName ?: categoryName,
                        throwable = error
                    )
                )
            )
        }
    }

    /**
     * Sends from a new coroutine so callers, including non-suspending event handlers, never wait
     * on the channel.
     */
    private fun emitEffect(effect: Effect) {
        viewModelScope.launch { effectChannel.send(effect) }
    }
}
