/*
 * Drives a server-driven personalized offer card. The inherited data flow is merged with a local
 * processing flag to form the UI state, and user actions become one-shot UI effects. handleAction
 * runs each action in its own viewModelScope coroutine. A make-payment action is mapped straight
 * to payment parameters. A credit details action first resolves a destination while the card shows
 * loading. Any failure except cancellation is shown as an error effect whose reload runs the same
 * action again.
 */
package co.fentetia.atlas.home.sdui.components.personalizedoffercard.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.lps.core.domain.model.toProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.domain.usecase.ResolveCreditDetailsDestinationUseCase
import co.fentetia.atlas.lps.domain.usecase.ResolveCreditDetailsDestinationUseCase.CreditDetailsDestination
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.LpsAction
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.atlas.sdui.toMoney
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.preferences.SecuritySettings
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PersonalizedOfferCardComponentViewModelImpl
@Inject
constructor(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    private val securitySettings: SecuritySettings,
    private val resolveCreditDetailsDestinationUseCase: ResolveCreditDetailsDestinationUseCase
) : PersonalizedOfferCardComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
    // With no replay or buffer, emit suspends until every current collector takes the effect, and
    // an effect emitted while nothing collects is lost.
    override val uiEffects = MutableSharedFlow<UiEffect>()

    // True while the credit details destination is being resolved; the card shows loading meanwhile.
    private val processing = MutableStateFlow(false)

    // While processing is true the state is Loading whatever dataFlow holds; for example, data
    // loaded and processing true gives Loading, and processing back to false shows the data again.
    // Eagerly starts collecting at construction, with Loading until the first combined value.
    override val uiState: StateFlow<DataWrapper<Any>> =
        combine(dataFlow, processing) { wrapper, isProcessing ->
            if (!isProcessing) {
                wrapper
            } else {
                DataWrapper.Loading<UiNode>()
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, DataWrapper.Loading())

    override fun handleAction(action: Action) {
        viewModelScope.launch {
            runCatching {
                when (action) {
                    is LpsAction.LaunchMakePaymentFlow ->
                        uiEffects.emit(mapLaunchMakePaymentFlow(action))
                    is LpsAction.LaunchCreditDetailsFlow -> handleLaunchCreditDetailsFlow()
                    else -> Unit
                }
            }.onFailure {
                // runCatching would otherwise swallow cancellation of viewModelScope and report it
                // as an error.
                if (it is CancellationException) throw it

                // The reload lambda calls handleAction again with the same action, starting a
                // fresh coroutine.
                emitEffect(
                    SDUIEffect.ShowError(
                        throwable = it,
                        reloadAction = {
                            handleAction(action = action)
                        }
                    )
                )
            }
        }
    }

    // This error has no reload action, so the user cannot retry the payment from it.
    override fun onMakePaymentFailed(event: UiEvent.MakePaymentFailed) {
        viewModelScope.launch {
            emitEffect(SDUIEffect.ShowError(event.error, null))
        }
    }

    // Sets processing so uiState shows loading until a destination is resolved and its effect is
    // emitted.
    private suspend fun handleLaunchCreditDetailsFlow() {
        processing.value = true

        try {
            // Anything thrown here goes to handleAction's onFailure and becomes a retryable
            // ShowError.
            val destination = unwrapOrThrow(resolveCreditDetailsDestinationUseCase.execute(securitySettings.personId))
            val uiEffect =
                when (destination) {
                    CreditDetailsDestination.CreditDetails -> UiEffect.LaunchCreditDetailsFlow
                    is CreditDetailsDestination.LineDetails -> UiEffect.LaunchLineDetailsFlow(destination.dueStatus)
                    // error throws IllegalStateException, which also ends up as a retryable error
                    // effect.
                    CreditDetailsDestination.Unsupported -> error("LaunchCreditDetailsFlow: unsupported product type")
                }
            uiEffects.emit(uiEffect)
        } finally {
            // Reset in finally so a failure or cancellation never leaves the card stuck in
            // loading.
            processing.value = false
        }
    }

    // Both amounts go through toMoney, and the due date treats the timestamp as milliseconds since
    // the epoch, so 0 gives the epoch itself.
    private fun mapLaunchMakePaymentFlow(action: LpsAction.LaunchMakePaymentFlow) =
        UiEffect.LaunchMakePaymentFlow(
            buttonText = action.buttonText,
            paymentParams =
            LpsPaymentHooks.Params(
                maxPayoffAmount = action.maxPayOffAmount.toMoney(),
                payoffAmount = action.payOffAmount.toMoney(),
                accountId = action.accountId,
                dueDate = Date(action.targetDueDateTimeTimestamp),
                productType = action.productType.toProductType()
            )
        )
}
