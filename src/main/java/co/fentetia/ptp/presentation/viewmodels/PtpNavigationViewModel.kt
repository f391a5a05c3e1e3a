package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.presentation.models.NavigationTarget
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * ViewModel for managing PTP wizard navigation
 * Handles navigation events and side effects for the PTP flow
 */
abstract class PtpNavigationViewModel : ViewModel() {

    /**
     * Effects the hosting screen collects and acts on, one navigation step per emission.
     */
    abstract val uiEffects: Flow<UiEffect>

    /**
     * Handle UI events from the PTP wizard
     */
    abstract fun onEvent(event: Event)

    /**
     * Navigation UI Effects - side effects for navigation
     */
    sealed interface UiEffect {
        data object NavigateBack : UiEffect
        data class Navigate(val target: NavigationTarget.Info) : UiEffect
    }

    /**
     * UI Events that can be sent to the ViewModel
     */
    sealed interface Event {
        /**
         * Either value may be null; which of them is present decides the Schedule the flow opens
         * with.
         */
        data class Start(val ptpSchedule: PtpSchedule?, val dueDate: Date?) : Event // Start/initialize the flow - determines starting screen
        data object BackPressed : Event // Back button pressed
        /**
         * The implementation logs the flow's exit when it receives this.
         */
        data object OnDestroy : Event

    }
}
