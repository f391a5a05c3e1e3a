/*
 * Declares the contract for the reset-PIN verification overview screen. The view sends Event
 * values to onEvent, renders the latest UiModel from uiState, and collects one-off UiEffect values
 * such as starting selfie auth or reporting a Throwable from uiEffects.
 */
package co.fentetia.atlas.auth.fragments.security

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import collections.ResourceList
import kotlinx.coroutines.flow.Flow as EffectStream
import kotlinx.coroutines.flow.StateFlow

internal abstract class ResetPinVerificationOverviewViewModel : ViewModel() {
    abstract val uiState: StateFlow<UiModel>
    abstract val uiEffects: EffectStream<UiEffect>
    abstract fun onEvent(event: Event)

    sealed class Event {
        data object OnCloseClicked : Event()
        data object OnBackClicked : Event()
        data class OnStartWithData(val mode: ResetPinVerificationMode) : Event()
        object OnContinueClicked : Event()
        data class OnAuthResult(val verdictReady: Boolean) : Event()
    }

    sealed class UiModel {
        data object Loading : UiModel()
        data class Loaded(val data: Data) : UiModel()
        /**
         * Data is only nested here, not a UiModel subtype, so the view receives it only wrapped in
         * Loaded.
         */
        data class Data(
            val imageRes: Int,
            val stepResIds: ResourceList<Int>,
        )
    }

    sealed interface UiEffect {
        data class StartSelfieAuth(val authData: ResetPinVerificationMode.Selfie) : UiEffect
        data class HandleException(val throwable: Throwable) : UiEffect
    }
}
