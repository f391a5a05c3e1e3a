/*
 * Loads screen data through the use case inside viewModelScope and publishes Loading and then
 * Loaded to the state flow. On a failed request, the state becomes an empty Loaded value and a
 * ShowError effect is emitted, so the view leaves loading while the error travels separately.
 */
package co.fentetia.atlas.sdui.presentation.genericscreen

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GenericScreenViewModelImpl(
    private val getScreenDataUseCase: GetGenericScreenDataUseCase,
) : GenericScreenViewModel() {

    /**
     * With no replay and no buffer, an effect emitted while no collector is active is dropped, and
     * late collectors never see earlier effects.
     */
    private val sharedEffects = MutableSharedFlow<SDUIEffect>()
    override val effects = sharedEffects.asSharedFlow()

    private val screenState = MutableStateFlow<DataWrapper<ScreenData>>(DataWrapper.Loading())
    override val state: MutableStateFlow<DataWrapper<ScreenData>> = screenState

    override fun onStart(sduiScreen: SDUIScreen) {
        viewModelScope.launch {
            // Every call resets the state to Loading first, so calling onStart again shows loading
            // again.
            screenState.update { DataWrapper.Loading() }

            when (val result = getScreenDataUseCase(sduiScreen)) {
                is RequestResult.Error -> {
                    // An empty list and an empty string give the view a Loaded value, so it does
                    // not stay on Loading after an error.
                    screenState.update { DataWrapper.Loaded(ScreenData(emptyList(), "")) }
                    sharedEffects.emit(SDUIEffect.ShowError(result.throwable, null))
                }

                is RequestResult.Success<ScreenData> -> screenState.update { DataWrapper.Loaded(result.data) }
            }
        }
    }
}
