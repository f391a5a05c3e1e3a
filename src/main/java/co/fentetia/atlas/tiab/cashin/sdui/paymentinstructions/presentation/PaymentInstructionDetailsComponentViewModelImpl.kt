/*
 * Runs one server-driven UI component for payment instructions. fetchWith loads data through the
 * use case and publishes the result on uiState. handleAction turns the one supported action into a
 * one-off event on uiEffects. uiState starts as Loading and then settles on Loaded. On success it
 * holds the fetched node. On failure it holds a shared error node, and an Error effect is also
 * emitted.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.render.sections.LoadErrorSection
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.usecase.GetPaymentInstructionsComponentDataUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaymentInstructionDetailsComponentViewModelImpl(
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    sdui: PaymentInstructionsConfigSDUI,
    private val paymentInstructionsUseCase: GetPaymentInstructionsComponentDataUseCase,
) : PaymentInstructionDetailsComponentViewModel(sdui, handleAnalyticsActionUseCase) {

    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is dropped rather
     * than stored.
     */
    val uiEffects: MutableSharedFlow<UiEffects> = MutableSharedFlow()
    val uiState: MutableStateFlow<DataWrapper<UiNode>> = MutableStateFlow(DataWrapper.Loading())

    override fun handleAction(action: Action) {
        // Only OpenCustomTabs is handled; any other action throws IllegalStateException through
        // error().
        when (action) {
            is Action.OpenCustomTabs -> {
                // emit suspends, so it runs in viewModelScope and is cancelled when the ViewModel
                // is cleared.
                viewModelScope.launch {
                    uiEffects.emit(UiEffects.OpenWebView(action.url))
                }
            }
            else -> error("$action not supported in PaymentInstructionDetailsComponentViewModel")
        }
    }

    override fun getComponentType() = ComponentType.PaymentInstructionsDetails

    override fun fetchWith(sduiConfig: PaymentInstructionsConfigSDUI) {
        viewModelScope.launch {
            // Resetting to Loading makes a repeated fetch show loading again instead of the
            // previous result.
            uiState.value = DataWrapper.Loading()
            val result = paymentInstructionsUseCase(sduiConfig)
            when (result) {
                is RequestResult.Success -> {
                    uiState.value = DataWrapper.Loaded(result.data)
                }
                is RequestResult.Error -> {
                    // The error may carry no throwable, so a fallback keeps logging and the Error
                    // effect always supplied with one.
                    val throwable = result.throwable ?: Throwable("Unknown error while fetching PaymentInstructionDetailsComponent")
                    Logger.logException(this, throwable, null)
                    uiEffects.emit(UiEffects.Error(throwable))
                    // A failure is shown as Loaded content holding the error node, so renderers
                    // draw it like any other node.
                    uiState.value = DataWrapper.Loaded(LoadErrorSection.ERROR_NODE)
                }
            }
        }
    }
}
