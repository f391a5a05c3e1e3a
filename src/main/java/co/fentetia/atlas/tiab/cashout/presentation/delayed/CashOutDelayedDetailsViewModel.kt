/*
 * Defines the contract the activity uses: one entry point that takes either of two events.
 */
package co.fentetia.atlas.tiab.cashout.presentation.delayed

import androidx.lifecycle.ViewModel

abstract class CashOutDelayedDetailsViewModel : ViewModel() {
    abstract fun handleEvent(event: Event)

    sealed interface Event {
        data object OnProceed : Event
        data object OnClose : Event
    }
}
