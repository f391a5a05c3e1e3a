/*
 * Drives a QR payment-instructions screen. On start it may load server-driven components for the
 * payment-instructions screen, then requests payment instructions built from the navigation
 * arguments. Private flows hold the loading flag, fetched payment data, the expiry flag and the
 * components; the mapper combines the last three into the UI model, while loading is exposed on
 * its own. Screen events navigate home, mark the code expired, request a fresh code or save/share
 * the rendered QR image, and results of saving come back as one-shot effects.
 */
package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCase
import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.domain.SaveOrShareBitmapUseCase
import co.fentetia.navigation.presentation.HomeNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Arguments are fixed for the view model's lifetime, so every request and analytics call reuses
 * the same category, channel and amounts.
 */
internal class QrInstructionsViewModelImpl(
    private val errorNavigator: ActionableErrorNavigator,
    private val cashInNavigator: CashInNavigator,
    private val homeNavigator: HomeNavigator,
    private val analytics: PaymentInstructionsAnalytics,
    private val getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase,
    private val uiMapper: QrInstructionUiMapper,
    private val args: QrInstructionArgs,
    private val saveOrShareBitmapUseCase: SaveOrShareBitmapUseCase,
    private val isSduiScreenEnabledUseCase: IsSDUIScreenEnabledUseCase,
    private val getGenericScreenDataUseCase: GetGenericScreenDataUseCase,
) : QrInstructionsViewModel() {

    /**
     * True only while a payment-instructions request is in flight; it is not part of uiState.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * Stays null until the first successful response, and uiState ignores it until then because of
     * filterNotNull.
     */
    private val paymentData = MutableStateFlow<PaymentData?>(null)
    private val qrCodeExpired = MutableStateFlow(false)
    /**
     * Null covers both a disabled SDUI screen and a failed fetch, so the mapper cannot tell those
     * cases apart.
     */
    private val sduiComponents = MutableStateFlow<List<ComponentType>?>(null)

    /**
     * Nothing is combined until payment data first arrives, so until then the state comes from the
     * loading placeholder built with no data, not expired and no SDUI components. Eager start keeps it
     * live from construction.
     */
    override val uiState: StateFlow<QrCodePaymentInstructionUiModel> = combine(
        paymentData.filterNotNull(),
        qrCodeExpired,
        sduiComponents,
    ) { data, expired, components ->
        uiMapper.mapToUiModel(args, data, expired, instructions = components)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = uiMapper.mapToUiModel(args, null, false, isLoading = true),
    )

    /**
     * With the default settings there is no replay, so an effect emitted while nothing collects is
     * lost.
     */
    private val effectsFlow = MutableSharedFlow<Effect>()

    override val effects: SharedFlow<Effect>
        get() = effectsFlow
    override val loading: MutableStateFlow<Boolean>
        get() = isLoading

    override fun onEvent(event: Event) {
        when (event) {
            is Event.Start -> {
                // The suspend fetch finishes before instructions are requested, so the viewed
                // analytics event can see whether SDUI components are present.
                viewModelScope.launch {
                    fetchSduiComponentsIfNeeded()
                    updatePaymentData()
                }
            }
            Event.MarkPaymentAsCompleted -> {
                // Before any data has arrived, the channel name is sent as an empty string.
                analytics.logPaymentUrlRequested(
                    categoryName = args.category.categoryName,
                    channelName = paymentData.value?.channelName.orEmpty(),
                )
                homeNavigator.openHome()
            }
            Event.QrCodeExpired -> {
                // Only the flag changes; the mapper rebuilds the model from the data already held.
                qrCodeExpired.value = true
                analytics.onInstructionsDismissed()
            }
            Event.GenerateQrClicked -> {
                // Clearing the flag first makes the combined state leave the expired view at once,
                // still showing the previous data until the new response replaces it.
                qrCodeExpired.value = false
                updatePaymentData()
                analytics.onPaymentCompleted()
            }
            Event.SaveQrCodeClicked -> {
                // Precondition: the current UI model must carry a download image, or
                // requireNotNull throws before any coroutine starts.
                val bitmap = requireNotNull(uiState.value.downloadImage)
                viewModelScope.launch {
                    saveOrShareBitmap(bitmap)
                }
            }
        }
    }

    private suspend fun fetchSduiComponentsIfNeeded() {
        val screen = SDUIScreen.PAYMENT_INSTRUCTIONS
        // When the screen is disabled the list is reset to null, so no stale components are kept.
        if (!isSduiScreenEnabledUseCase.isEnabled(screen)) {
            sduiComponents.value = null
            return
        }
        // An error is not retried; it simply leaves the screen without SDUI components.
        sduiComponents.value = when (val result = getGenericScreenDataUseCase(screen)) {
            is RequestResult.Success -> result.data.components
            is RequestResult.Error -> null
        }
    }

    private fun updatePaymentData() {
        // Each call starts its own coroutine, so callers need not suspend.
        viewModelScope.launch {
            isLoading.value = true
            // The amount is sent net of fees, for example 100 to pay with 5 in fees sends 95; a
            // missing channel id becomes an empty string and missing required data an empty list.
            val response = getPaymentInstructionsUseCase.getPaymentInstructions(
                categoryType = args.category.categoryType,
                channelId = args.channelId.orEmpty(),
                amount = args.amountToPay - args.fees,
                loanId = args.loanId,
                product = args.product,
                requiredData = args.category.requiredData ?: emptyList(),
            )
            when (response) {
                is RequestResult.Success -> {
                    val data = response.data
                    val sduiCode = sduiComponents.value
                    // The SDUI flag is true only for a non-empty component list; null and empty
                    // both report false.
                    analytics.logPaymentInstructionsViewed(
                        categoryType = args.category.categoryType,
                        categoryName = args.category.categoryName,
                        channelName = data.channelName,
                        isBarcode = data.hasBarcode(),
                        lifetimeValue = data.expiresAt,
                        isInstructionsSdui = !sduiCode.isNullOrEmpty(),
                    )
                    // Loading is cleared before the data is published.
                    isLoading.value = false
                    paymentData.value = data
                }
                is RequestResult.Error -> {
                    isLoading.value = false
                    // A generic throwable is logged when the result carries none.
                    Logger.errorWithStackTrace(this, response.throwable ?: Throwable("Unknown error"))
                    // The error navigator gets the first chance to handle the throwable; the
                    // lambda opens the payment-method-unavailable screen for this category with
                    // the throwable it receives.
                    errorNavigator.handleExceptionOrDelegate(response.throwable) {
                        cashInNavigator.navigateToPaymentMethodUnavailable(
                            PaymentMethodUnavailableParameters(
                                unavailablePaymentMethod = args.category.categoryName,
                                throwable = it,
                            ),
                        )
                    }
                }
            }
        }
    }

    private suspend fun saveOrShareBitmap(bitmap: Bitmap) {
        // Both success outcomes log analytics and emit an effect, the share outcome carrying its
        // URI; a failure emits only the failure effect.
        when (val result = saveOrShareBitmapUseCase.saveBitmap(bitmap)) {
            is SaveOrShareBitmapUseCase.Result.Saved -> {
                analytics.onInstructionsShown()
                effectsFlow.emit(Effect.QrCodeSaved)
            }

            is SaveOrShareBitmapUseCase.Result.ShareUriCreated -> {
                analytics.onInstructionsShown()
                effectsFlow.emit(Effect.QrCodeShareUriCreated(result.uri))
            }

            is SaveOrShareBitmapUseCase.Result.Failure -> {
                effectsFlow.emit(Effect.SaveQrCodeFailed)
            }
        }
    }
}
