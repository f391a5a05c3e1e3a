package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import m30.d_2
import m30.x_2

abstract class ConfirmPinViewModel : BaseFragmentRxViewModel() {
    abstract val uiState: d_2
    abstract val uiEffects: x_2
    /**
     * Every user action reaches the view model through this one method, as an Events subtype.
     */
    abstract fun onEvent(event: Events)

    sealed class Events {
        data object OnConfirmClicked : Events()
        data object OnVisibilityClicked : Events()
        data object OnBackPressed : Events()
        data object OnLpsAccountSyncDone : Events()
        data class OnBiometricsToggleChanged(val checked: Boolean) : Events()
        data class OnPinChanged(val pin: String) : Events()
        // isResetMode is supplied by the caller on every start.
        data class OnStart(val isResetMode: Boolean) : Events()
    }
}
