/*
 * Defines the contract between the upgrade screen and its view model. Two events flow in through
 * sendEvent, and two one-shot effects flow out through effects.
 */
package co.fentetia.atlas.lps.presentation.upgraderequired

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow

abstract class LpsUpgradeRequiredViewModel : ViewModel() {

    abstract val effects: SharedFlow<Effect>

    abstract fun sendEvent(event: Event)

    sealed interface Event {
        data object OnCloseClicked : Event
        data object OnUpgradeClicked : Event
    }

    sealed interface Effect {
        data object GoToPlayStore : Effect
        data object Finish : Effect
    }
}
