package co.fentetia.atlas.lps.presentation.serviceinterruption

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity depends only on this type; the concrete class comes through the injected
 * ViewModelProvider.Factory.
 */
abstract class LpsServiceInterruptionViewModel : ViewModel() {
    /** Set of possible UI side effects */
    sealed class Effects {
        /**
         * Signals that the client should close the LPS Service Interruption screen
         */
        data object Close : Effects()

        /** Signals that the client should do nothing. */
        data object Idle : Effects()
    }

    sealed class Events {
        data object OnClose : Events()
    }

    /**
     * Starts as Idle until a close is requested.
     */
    abstract val effects: StateFlow<Effects>

    abstract fun onClose()
}
