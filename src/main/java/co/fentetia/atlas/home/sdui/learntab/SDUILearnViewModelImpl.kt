/*
 * Loads the learn screen's server-driven components from the repository and publishes them through
 * a state flow. fetchData runs on the view model scope and first sets Loading. It then sets
 * Success with the returned list, or on failure an empty Success, and shows an error screen whose
 * retry calls fetchData again.
 */
package co.fentetia.atlas.home.sdui.learntab

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.SduiRepository
import state.UiState

class SDUILearnViewModelImpl @Inject constructor(
    private val sduiRepository: SduiRepository,
    private val actionableErrorNavigator: ActionableErrorNavigator,
) : BaseConfirmDetailsViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the first fetchData finishes.
     */
    private val _uiState: MutableStateFlow<UiState<List<ComponentType>?>> =
        MutableStateFlow(UiState.Loading())
    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    override fun getUiState(): MutableStateFlow<UiState<List<ComponentType>?>> = _uiState
    override fun fetchData() {
        viewModelScope.launch {
            // Each call, including a retry, replaces the previous list or empty page with Loading
            // while the request runs.
            _uiState.update { UiState.Loading() }
            when (val result = sduiRepository.fetchScreen(
                SDUIScreen.LEARN_SCREEN
            )) {
                is NetworkResult.Failure -> {
                    // Show an empty page and let the user retry from the error screen.
                    _uiState.update { UiState.Success(emptyList()) }
                    actionableErrorNavigator.showError(
                        result.error,
                        retryAction = ::fetchData
                    )
                }

                is NetworkResult.Success -> {
                    _uiState.update { UiState.Success(result.data) }
                }
            }
        }
    }
}
