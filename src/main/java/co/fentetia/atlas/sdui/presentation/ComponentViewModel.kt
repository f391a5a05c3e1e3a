/*
 * Base for SDUI component view models: it splits an action into its flattened parts, routes each
 * part, and exposes one-shot effects. Subclasses supply data loading, the component type and
 * handling for other kinds of action.
 */
package co.fentetia.atlas.sdui.presentation

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.flattenActions
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class ComponentViewModel(private val handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase) :
    BaseRxViewModel() {
    /**
     * Has no replay or buffer, so an effect emitted while nothing collects is lost.
     */
    private val effectsFlow = MutableSharedFlow<SDUIEffect>()
    val effects: SharedFlow<SDUIEffect> = effectsFlow.asSharedFlow()

    abstract fun fetchData()

    abstract fun getComponentType(): ComponentType

    abstract fun handleAction(action: Action)

    /**
     * Parts run in the order flattenActions returns them. Analytics and reload are handled here,
     * and every other kind goes to the subclass.
     */
    fun handleActions(action: Action) {
        action.flattenActions().forEach { flattenedAction ->
            when (flattenedAction) {
                is Action.AnalyticsAction ->
                    handleAnalyticsActionUseCase.handleAction(flattenedAction)

                is Action.ReloadComponent -> fetchData()

                else -> handleAction(flattenedAction)
            }
        }
    }

    /**
     * Suspends the caller until every current collector has received the effect.
     */
    suspend fun emitEffect(effect: SDUIEffect) {
        effectsFlow.emit(effect)
    }
}
