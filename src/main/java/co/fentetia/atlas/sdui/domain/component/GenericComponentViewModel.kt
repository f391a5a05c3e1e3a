/*
 * Fetches one server-driven component and exposes it as a state flow that starts as Loading, then
 * holds either the fetched section or ErrorRoot.
 */
package co.fentetia.atlas.sdui.domain.component

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.sections.ErrorRoot
import co.fentetia.atlas.sdui.domain.sections.Section
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import repository.SduiRepository
import state.UiState

abstract class GenericComponentViewModel constructor(
    private val sduiRepository: SduiRepository,
    private val errorNavigator: ActionableErrorNavigator,
) : AppIsReadyViewModel() {
    /**
     * Eagerly starts collecting in viewModelScope at construction, so the fetch runs once per view
     * model regardless of observers; collectors see Loading until it completes.
     */
    val rootSection: StateFlow<UiState<Section>> =
        flow {
            when (val result = sduiRepository.fetchComponent(getComponentType())) {
                is NetworkResult.Success -> emit(UiState.Success(data = result.data))
                is NetworkResult.Failure -> {
                    // Failure is still emitted as Success so the UI renders ErrorRoot instead of
                    // staying in Loading; the error goes to the navigator only after that state
                    // update.
                    emit(UiState.Success(ErrorRoot))
                    errorNavigator.showError(result.error)
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = UiState.Loading(),
        )
}
