/*
 * Declares the contract for the reset PIN verification overview screen: the UI sends Event values
 * into onEvent, reads the current UiModel from the uiState StateFlow, and collects one-off
 * UiEffect values from uiEffect. Effects either start selfie auth with Selfie mode data or pass a
 * throwable up for handling.
 */
package co.fentetia.atlas.auth.fragments.security.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.selfie.auth.domain.SelfieAuthResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ResetPinVerificationOverviewViewModel : ViewModel() {
    abstract val uiState: StateFlow<UiModel>
    abstract val uiEffect: SharedFlow<UiEffect>

    abstract fun onEvent(event: Event)

    sealed class Event {
        object OnContinueClicked : Event()
        data object OnCloseClicked : Event()
        data object OnBackClicked : Event()
        data class OnStartWithData(val mode: ResetPinVerificationMode) : Event()
        data class OnSelfieAuthResult(val result: SelfieAuthResult) : Event()
    }

    /**
     * Data is nested here but does not extend UiModel; it only reaches the UI inside Loaded.
     */
    sealed class UiModel {
        data class Data(
            val imageRes: Int,
            val stepResIds: ImmutableList<Int>,
        )

        data object Loading : UiModel()

        data class Loaded(val data: Data) : UiModel()
    }

    interface UiEffect {
        data class StartSelfieAuth(val authData: ResetPinVerificationMode.Selfie) : UiEffect
        data class HandleException(val throwable: Throwable) : UiEffect
    }
}
