package co.fentetia.atlas.auth.fragments.security.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.selfie.auth.domain.SelfieAuthResult
import collections.ItemCollection
import flows.UiEffectFlow
import flows.UiModelFlow

abstract class ResetPinVerificationOverviewViewModel : ViewModel() {
    abstract val uiModel: UiModelFlow
    abstract val uiEffect: UiEffectFlow

    abstract fun handleEvent(event: Event)

    /**
     * Selfie results come back through OnSelfieAuthResult, which carries the SDK result as it was
     * received.
     */
    sealed class Event {
        object OnContinueClicked : Event()
        data object OnCloseClicked : Event()
        data object OnBackClicked : Event()
        data class OnStartWithData(val mode: ResetPinVerificationMode) : Event()
        data class OnSelfieAuthResult(val result: SelfieAuthResult) : Event()
    }

    /**
     * Loading holds no data. Data reaches the screen only wrapped in Loaded.
     */
    sealed class UiModel {
        data class Data(
            val imageRes: Int,
            val stepResIds: ItemCollection<Int>,
        )

        data object Loading : UiModel()

        data class Loaded(val data: Data) : UiModel()
    }

    /**
     * StartSelfieAuth accepts only the Selfie mode, so other verification modes cannot start the
     * SDK.
     */
    interface UiEffect {
        data class StartSelfieAuth(val authData: ResetPinVerificationMode.Selfie) : UiEffect
        data class HandleException(val throwable: Throwable) : UiEffect
    }
}
