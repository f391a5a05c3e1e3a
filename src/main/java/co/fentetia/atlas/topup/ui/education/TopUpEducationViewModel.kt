package co.fentetia.atlas.topup.ui.education

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The top-up education screen's view model: the screen renders [uiState], follows [uiEffects] home
 * and reports the exit that its buttons or back press recorded.
 */
abstract class TopUpEducationViewModel : ViewModel() {
    abstract val uiEffects: SharedFlow<TopUpEducationUiEffect>
    abstract val uiState: StateFlow<TopUpEducationUiState>
    abstract fun navigateToHomeScreen()
    abstract fun trackBackClick()
    abstract fun trackPrimaryClick()
    abstract fun clearExitTracking()
    abstract fun trackExit()
}
