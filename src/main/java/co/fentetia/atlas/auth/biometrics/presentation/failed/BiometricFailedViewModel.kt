/*
 * Defines the contract for the failure screen's view model: a continue handler and a flow of
 * one-off effects, where Finish is the only effect.
 */
package co.fentetia.atlas.auth.biometrics.presentation.failed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class BiometricFailedViewModel : ViewModel() {

    abstract val effects: Flow<Effect>

    abstract fun onContinue()

    sealed interface Event {
        data object OnContinueClicked : Event
    }

    sealed interface Effect {
        data object Finish : Effect
    }
}
