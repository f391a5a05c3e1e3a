/*
 * Keeps one component's data in a state flow and loads it only when the subclass reports the
 * component as enabled. fetchData moves the state from Loading to Loaded, holding either the
 * fetched data or an error node, and sets it to null when the component is disabled. clearData
 * also sets it to null.
 */
package co.fentetia.atlas.sdui.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.atlas.sdui.render.sections.LoadErrorSection
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base class for SDUI components whose data is only loaded when they are enabled.
 */
abstract class ConditionalComponentViewModel(
    val getDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : ComponentViewModel(handleAnalyticsActionUseCase) {
    /**
     * Starts as Loading, so collectors see loading until the first fetch finishes. Null means
     * disabled or cleared.
     */
    private val dataState: MutableStateFlow<DataWrapper<Any?>?> =
        MutableStateFlow(DataWrapper.Loading())
    val dataStateFlow: StateFlow<DataWrapper<Any?>?> = dataState.asStateFlow()

    /**
     * Returns true if this component should be displayed.
     */
    abstract suspend fun isEnabled(): Boolean

    override fun fetchData() {
        // Each call launches its own coroutine, so overlapping fetches race and the last to finish
        // sets the state.
        viewModelScope.launch {
            // Checked on every fetch, so a component that becomes disabled drops its earlier data.
            if (isEnabled()) {
                // Resets to Loading so that a reload does not keep showing stale data.
                dataState.update { DataWrapper.Loading() }

                val componentType = getComponentType()

                when (val getDataResult = getDataUseCase(componentType)) {
                    is RequestResult.Success -> {
                        dataState.update { DataWrapper.Loaded(data = getDataResult.data) }
                    }

                    is RequestResult.Error -> {
                        // The effect is emitted first, and emitting suspends until it is
                        // delivered, so the error node is stored only after that. Any other result
                        // kind leaves the state at Loading.
                        emitEffect(SDUIEffect.ShowError(getDataResult.throwable, null))
                        dataState.update {
                            DataWrapper.Loaded(data = LoadErrorSection.ERROR_NODE)
                        }
                    }

                    else -> {}
                }
            } else {
                dataState.update { null }
            }
        }
    }

    fun clearData() {
        dataState.update { null }
    }
}
