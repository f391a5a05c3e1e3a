package co.fentetia.atlas.home.sdui.components.personalizedoffercard.presentation

import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel
import co.fentetia.common.core.domain.models.DueStatus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstract base for the personalized offer card; it only forwards both use cases to
 * GenericComponentViewModel and fixes the contract that subclasses implement.
 */
abstract class PersonalizedOfferCardComponentViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(
    getGenericComponentDataUseCase = getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase = handleAnalyticsActionUseCase,
) {
    /**
     * Inputs the view reports back. MakePaymentFailed is the only one, and it reaches the view
     * model through onMakePaymentFailed.
     */
    sealed interface UiEvent {
        data class MakePaymentFailed(val error: Throwable) : UiEvent
    }

    sealed interface UiEffect {
        /**
         * Carries the DueStatus that the line details flow is opened with.
         */
        data class LaunchLineDetailsFlow(val dueStatus: DueStatus) : UiEffect
        data object LaunchCreditDetailsFlow : UiEffect
        /**
         * ctaType is "primary" unless the caller passes another value, and paymentParams are
         * handed on as LpsPaymentHooks.Params.
         */
        data class LaunchMakePaymentFlow(
            val ctaType: String = "primary",
            val buttonText: String,
            val paymentParams: LpsPaymentHooks.Params,
        ) : UiEffect
    }

    /**
     * Final, so every subclass reports the same component type.
     */
    final override fun getComponentType(): ComponentType = ComponentType.PersonalizedOfferCard
    abstract fun onMakePaymentFailed(event: UiEvent.MakePaymentFailed)

    /** The card's layout (loading while the credit details' destination resolves) and its effects, as the component renders them. */
    abstract val uiState: StateFlow<DataWrapper<Any>>
    /**
     * Effects are emitted as events on a SharedFlow rather than held as a current value like
     * uiState.
     */
    abstract val uiEffects: SharedFlow<UiEffect>
}
