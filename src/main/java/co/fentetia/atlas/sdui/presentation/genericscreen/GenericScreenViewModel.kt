/*
 * Defines the contract for the generic screen view model: a state flow holding loading or loaded
 * screen data, a shared flow of effects, and onStart to begin loading a screen.
 */
package co.fentetia.atlas.sdui.presentation.genericscreen

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class GenericScreenViewModel : ViewModel() {
    abstract val state: MutableStateFlow<DataWrapper<ScreenData>>
    abstract val effects: SharedFlow<SDUIEffect>

    abstract fun onStart(sduiScreen: SDUIScreen)
}
