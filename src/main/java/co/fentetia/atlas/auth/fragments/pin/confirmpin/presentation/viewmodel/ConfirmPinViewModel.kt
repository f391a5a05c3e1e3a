/*
 * Defines the confirm-PIN view model contract. The screen sends Events through onEvent, reads the
 * current state from the uiState StateFlow and collects one-off effects from effects.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ConfirmPinViewModel : BaseFragmentRxViewModel() {
    abstract val uiState: StateFlow<ConfirmPinUiState>
    abstract val effects: Flow<ConfirmPinUiEffect>
    abstract fun onEvent(event: Events)

    /**
     * OnStart tells whether the screen opens in reset mode. The other data classes carry the new
     * toggle value or the PIN text.
     */
    sealed class Events {
        data object OnConfirmClicked : Events()
        data object OnVisibilityClicked : Events()
        data object OnBackPressed : Events()
        data object OnLpsAccountSyncDone : Events()
        data class OnBiometricsToggleChanged(val checked: Boolean) : Events()
        data class OnPinChanged(val pin: String) : Events()
        data class OnStart(val isResetMode: Boolean) : Events()
    }
}
