/*
 * Declares the contract for the biometrics setup screen's view model. The UI sends Event values to
 * onEvent, reads the loading flag from uiState, and collects one-off UiEffect values from
 * uiEffects, such as navigation, finishing or error handling. uiState is a StateFlow, so it always
 * holds a current value, while uiEffects is a plain Flow; concrete subclasses supply all three
 * members.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import kotlinx.coroutines.flow.Flow as EffectStream
import kotlinx.coroutines.flow.StateFlow as StateStream

abstract class BiometricsSetupViewModel : BaseActivityRxViewModel() {
    abstract val uiState: StateStream<UiState>
    abstract val uiEffects: EffectStream<UiEffect>
    abstract fun onEvent(event: Event)

    data class UiState(val isLoading: Boolean)

    sealed interface UiEffect {

        data object NavigateToHome : UiEffect

        data class NavigateToPermissions(val consentGiven: Boolean) : UiEffect

        data class NavigateToFailureScreen(val mode: BiometricErrorMode) : UiEffect

        data object NavigateToSuccessScreen : UiEffect

        data object Finish : UiEffect

        // Both throwable and delegate may be null, but reloadAction is always required, so a retry
        // callback is never missing.
        data class HandleExceptionOrDelegate(
            val throwable: Throwable?,
            val delegate: ((Throwable?) -> Unit)?,
            val reloadAction: (() -> Unit)
        ) : UiEffect
    }

    sealed interface Event {
        data object OnSetUpSectionLoaded : Event
        data object OnBiometricStartClicked : Event
        data object OnBiometricSuccessful : Event
        /**
         * errorMessage is nullable, so a failure can be reported without any message text.
         */
        data class OnBiometricFailed(val errorMessage: String?) : Event
        data object OnBiometricCancelClicked : Event
        data object OnErrorSectionLoaded : Event
        data object OnSuccessSectionLoaded : Event
        data object OnSuccessDoneClicked : Event
    }
}
