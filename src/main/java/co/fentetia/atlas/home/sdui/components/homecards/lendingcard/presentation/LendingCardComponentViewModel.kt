/*
 * Declares the shared contract of the lending-card view model: it fixes the component type to
 * LendingCard and types its data as a nullable MainProductCardModel. It also defines the events
 * the view sends in and the one-off effects it receives back. Subclasses supply the effect stream
 * and decide how each event maps to effects.
 */
package co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation

import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharedFlow

abstract class LendingCardComponentViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    coroutineDispatcher: CoroutineDispatcher
) : SwitchableUiRenderModeComponentViewModel<MainProductCardModel?>(
    getGenericComponentDataUseCase = getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase = handleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase = shouldComponentUseSDUIUseCase,
    ioDispatcher = coroutineDispatcher
) {
    /**
     * Every instance reports LendingCard, whatever data it loads.
     */
    override fun getComponentType(): ComponentType = ComponentType.LendingCard

    /**
     * Inputs from the view: a request to retry, or a throwable handed back so the view model can
     * choose how to present it.
     */
    sealed interface UiEvent {
        data object OnErrorReload : UiEvent
        data class OnErrorDelegate(val throwable: Throwable) : UiEvent
    }

    /**
     * One-off outputs for the view: either an error shown with a reload option, an error passed on
     * for delegation, or the upgrade prompt.
     */
    sealed interface UiEffect {
        data class ErrorWithReload(val throwable: Throwable) : UiEffect
        data class ErrorWithDelegate(val throwable: Throwable) : UiEffect
        data object LpsUpgradeRequired : UiEffect
    }

    /** The effects that the component turns into error screens and the upgrade prompt. */
    abstract val uiEffects: SharedFlow<UiEffect>

    /**
     * Implementations must cover every UiEvent case; the sealed interface lets a when over it be
     * exhaustive.
     */
    abstract fun onUiEvent(event: UiEvent)
}
