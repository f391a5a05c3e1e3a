/*
 * Loads and shows payment instructions for one payment channel, and records analytics events as
 * the user acts on the screen. OnStartWithData must arrive first, because every event branch reads
 * the lateinit fields it fills. It fetches optional server-driven components, publishes a loading
 * state, then publishes a final state, with barcode info if the payment data has a barcode id.
 * Screen state goes out through a StateFlow. One-off navigation goes out as effects through a
 * buffered channel exposed as a Flow.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCase
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Effect.Finish
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Effect.LaunchHomeScreen
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Effect.LaunchThirdPartyPaymentScreen
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Event.OnBackToHomeClick
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Event.OnClose
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Event.OnCopyClick
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Event.OnLaunchThirdPartyAppClick
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Event.OnLaunchThirdPartyPaymentScreenResult
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Event.OnNavigateBack
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel.Event.OnStartWithData
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose.PaymentInstructionsUiState
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.cashin.domain.usecase.BarcodeInfo
import co.fentetia.cashin.domain.usecase.GetBarCodeInfoUseCase
import co.fentetia.cashin.domain.usecase.GetThirdPartyPaymentScreenParametersUseCase
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigator
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.instruction.presentation.provider.BarcodeDataProvider
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel as KChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Anvil contributes this class as the binding for PaymentInstructionsViewModel in the
 * ActivityScope graph, so injection sites receive this implementation.
 */
@ContributesBinding(ActivityScope::class, PaymentInstructionsViewModel::class)
class PaymentInstructionsViewModelImpl @Inject constructor(
    private val barcodeDataProvider: BarcodeDataProvider,
    private val getBarCodeInfoUseCase: GetBarCodeInfoUseCase,
    private val getThirdPartyPaymentScreenParametersUseCase: GetThirdPartyPaymentScreenParametersUseCase,
    private val analyticsLogger: PaymentInstructionsAnalyticsLogger,
    private val uiMapper: PaymentInstructionsUiMapper,
    private val isSduiScreenEnabledUseCase: IsSDUIScreenEnabledUseCase,
    private val getGenericScreenDataUseCase: GetGenericScreenDataUseCase,
) : PaymentInstructionsViewModel() {

    /**
     * Holds None until the first refreshUi coroutine runs its update.
     */
    private val uiStateFlow = MutableStateFlow<PaymentInstructionsUiState>(PaymentInstructionsUiState.None)
    /**
     * With a BUFFERED capacity, send suspends only once the buffer is full. Because receiveAsFlow
     * is used, each effect goes to one collector, and effects sent before anyone collects wait in
     * the buffer.
     */
    private val effectChannel = KChannel<Effect>(KChannel.BUFFERED)
    override val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    override val state: StateFlow<PaymentInstructionsUiState> = uiStateFlow
    /**
     * The lateinit fields are set only by OnStartWithData. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categoryName: String
    private lateinit var categoryType: String
    private lateinit var channel: Channel
    private lateinit var totalAmountToPay: Money
    private lateinit var paymentData: PaymentData
    /**
     * Null means the SDUI screen is disabled or its fetch failed. For analytics, an empty list
     * counts the same as null.
     */
    private var components: List<ComponentType>? = null
    private lateinit var action: Action.NextScreen

    override fun handleEvent(event: Event) {
        when (event) {
            is OnStartWithData -> {
                // A second OnStartWithData overwrites every field and starts another full load.
                val screenParameters = event.screenParameters

                categoryName = screenParameters.categoryName
                categoryType = screenParameters.categoryType
                channel = screenParameters.channel
                totalAmountToPay = screenParameters.totalAmountToPay
                paymentData = screenParameters.paymentData
                action = screenParameters.action
                val barcodeWidth = event.barcodeWidth

                // updateSduiComponent is awaited before the first refreshUi, so even the loading
                // state is built with the resolved components.
                viewModelScope.launch {
                    updateSduiComponent()
                    refreshUi()

                    // With a barcode id, the progress bar stays until the barcode info arrives.
                    // Without one, the next state hides it straight away and uses the default
                    // WithoutBarcode.
                    val barcodeId = paymentData.barcodeId
                    if (barcodeId != null) {
                        val barcodeData = barcodeDataProvider.provideBarcodeData(
                            barcodeId = barcodeId,
                            barcodeWidth = barcodeWidth,
                        )
                        // The barcode lookup runs in its own child coroutine, so the analytics
                        // call below does not wait for it.
                        viewModelScope.launch {
                            val barcodeInfo = getBarCodeInfoUseCase.get(barcodeData)
                            refreshUi(barcodeInfo = barcodeInfo, showProgressBar = false)
                        }
                    } else {
                        refreshUi(showProgressBar = false)
                    }

                    // This runs after the components are resolved, so isInstructionsSdui is true
                    // only when a successful fetch returned at least one component.
                    analyticsLogger.logPaymentInstructionsViewed(
                        categoryType = categoryType,
                        categoryName = categoryName,
                        channelName = channel.title,
                        isBarcode = paymentData.hasBarcode(),
                        lifetimeValue = paymentData.expiresAt,
                        isInstructionsSdui = components?.isNotEmpty() ?: false,
                    )
                }
                // This call sits outside the coroutine, so it runs before that coroutine's body
                // proceeds past its first suspension. A null reference number is logged as an
                // empty string.
                analyticsLogger.viewPaymentInstructions(
                    selectedChannel = channel.title,
                    referenceNumber = paymentData.referenceNumber.orEmpty(),
                )
            }

            // OnClose and OnNavigateBack both finish the screen, but each logs its own analytics
            // event.
            OnClose -> {
                analyticsLogger.onInstructionsCopied(channel = channel.title)
                emitEffect(Finish)
            }

            OnNavigateBack -> {
                analyticsLogger.onRedirect(channel = channel.title)
                emitEffect(Finish)
            }

            OnBackToHomeClick -> {
                analyticsLogger.logPaymentUrlRequested(
                    categoryName = categoryName,
                    channelName = channel.title,
                )
                emitEffect(LaunchHomeScreen)
            }

            OnLaunchThirdPartyAppClick -> {
                // The third-party screen parameters are derived from the channel id alone. The
                // result is passed straight into the effect.
                val screenParams = getThirdPartyPaymentScreenParametersUseCase.getScreenParameters(
                    channelId = channel.channelId,
                )
                emitEffect(LaunchThirdPartyPaymentScreen(screenParams))
            }

            is OnCopyClick -> {
                // Copying only records analytics; no effect or state change follows.
                analyticsLogger.logCopiedDetail(
                    channel.title,
                    event.copiedDetail,
                )
            }

            is OnLaunchThirdPartyPaymentScreenResult -> {
                // isNewFlow is true only when the navigator reported APP_FOUND. The channel title
                // is passed as both selectedChannel and rails.
                analyticsLogger.logPaymentUrlFailed(
                    selectedChannel = channel.title,
                    channelCategory = categoryName,
                    rails = channel.title,
                    isNewFlow = event.result == ThirdPartyAppNavigator.LaunchResult.APP_FOUND,
                )
            }
        }
    }

    /**
     * Sending inside a launched coroutine keeps handleEvent non-suspending, even when the channel
     * buffer is full.
     */
    private fun emitEffect(effect: Effect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    /**
     * Three outcomes are possible: a disabled flag gives null, an Error result gives null, and a
     * Success gives the returned component list, which may be empty.
     */
    private suspend fun updateSduiComponent() {
        components = if (isSduiScreenEnabledUseCase.isEnabled(SDUIScreen.PAYMENT_INSTRUCTIONS)) {
            when (val getScreenDataRequestResult = getGenericScreenDataUseCase(SDUIScreen.PAYMENT_INSTRUCTIONS)) {
                is RequestResult.Error -> null
                is RequestResult.Success -> getScreenDataRequestResult.data.components
            }
        } else {
            null
        }
    }

    /**
     * Calling with no arguments gives a state with the progress bar and no barcode. Each call
     * launches its own coroutine.
     */
    private fun refreshUi(
        barcodeInfo: BarcodeInfo = BarcodeInfo.WithoutBarcode,
        showProgressBar: Boolean = true,
    ) {
        viewModelScope.launch {
            // currentState is ignored, and the whole state is rebuilt from the stored fields. So
            // whichever update runs last defines what the screen shows.
            uiStateFlow.update { currentState ->
                // The mapper yields the loading state itself while the progress bar is shown
                uiMapper.getPaymentInstructionsUiState(
                    channel = channel,
                    totalAmountToPay = totalAmountToPay,
                    paymentData = paymentData,
                    action = action,
                    categoryType = categoryType,
                    components = components,
                    barcodeInfo = barcodeInfo,
                    showProgressBar = showProgressBar,
                )
            }
        }
    }
}
