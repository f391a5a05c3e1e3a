/*
 * Loads the profile screen's server-driven component list and exposes it as a state flow.
 * fetchData resets the state to loading, asks the repository for the profile screen, and then
 * publishes either the components or an empty list, while the error navigator is given fetchData
 * itself as the retry action.
 */
package co.fentetia.atlas.home.sdui.profiletab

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
import uistate.UiState

internal class SDUIProfileViewModelImpl @Inject constructor(
    private val sduiRepository: SduiRepository,
    private val actionableErrorNavigator: ActionableErrorNavigator,
): SDUIProfileViewModel() {
    private val uiState = MutableStateFlow<UiState<List<ComponentType>>>(UiState.Loading())

    override fun fetchData() {
        viewModelScope.launch {
            getUiState().update { UiState.Loading() }

            when (val result = sduiRepository.getScreen(SDUIScreen.PROFILE_SCREEN)) {
                is NetworkResult.Success -> getUiState().update { UiState.Success(result.data) }
                is NetworkResult.Failure -> {
                    // A failure still ends in Success with no components, so observers leave the
                    // loading state and render an empty screen rather than an error state.
                    getUiState().update { UiState.Success(emptyList()) }
                    actionableErrorNavigator.showError(result.error, ::fetchData)
                }
            }
        }
    }

    override fun getUiState(): MutableStateFlow<UiState<List<ComponentType>>> {
        return uiState
    }
}
