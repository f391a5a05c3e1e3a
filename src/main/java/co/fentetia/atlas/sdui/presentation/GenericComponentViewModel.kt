package co.fentetia.atlas.sdui.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.atlas.sdui.render.sections.LoadErrorSection
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

/**
 * Contains extra methods and default implementation for components that use an SDUI component
 * not only for UI rendering, but also to get data specific to the said component.
 *
 */
abstract class GenericComponentViewModel(
    private val getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : ComponentViewModel(handleAnalyticsActionUseCase) {

    /**
     * Flow to which to add the fetched data.
     */
    protected val dataState = MutableStateFlow<DataWrapper<Any>>(DataWrapper.Loading())
    /**
     * Read-only view for collectors; only subclasses write through dataState.
     */
    val dataFlow = dataState.asStateFlow()

    /**
     * Fetches the data then updates the data flow (with Wrapping the data). On error, a
     * [SDUIEffect.ShowError] is emitted and the DataWrapper is updated with the error section.
     */
    override fun fetchData() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {

            // set the data state as loading
            dataState.getAndUpdate { DataWrapper.Loading() }

            // the fetch is repeated until the state is updated atomically
            dataState.getAndUpdate { _ ->
                (getGenericComponentDataUseCase as GetGenericComponentDataUseCaseImpl).repo
                    .getComponentData(getComponentType()).let {
                        when (it) {
                            is RequestResult.Success -> {
                                DataWrapper.Loaded(it.data)
                            }

                            is RequestResult.Error -> {
                                // getAndUpdate may run this block more than once, so this effect
                                // can be emitted once per retry.
                                emitEffect(
                                    SDUIEffect.ShowError(
                                        it.throwable,
                                        reloadAction = null
                                    )
                                )
                                // Errors still end in Loaded, holding the error node, so the UI
                                // renders the error section instead of staying on Loading.
                                DataWrapper.Loaded(LoadErrorSection.ERROR_NODE)
                            }

                        }
                    }
            }
        }
    }
}
