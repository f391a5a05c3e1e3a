package co.fentetia.atlas.interruption.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The interruption screen's view model, as InterruptionActivity and ExitDialogClickListener use it.
 */
abstract class InterruptionViewModel : ViewModel() {

    abstract val events: LiveData<InterruptionEvent>

    abstract fun onExitConfirmationDismissed()

    abstract fun onExitConfirmationViewed()

    abstract fun onCancelClicked()

    abstract fun onExitClicked()

    abstract fun finishInterruption()

    abstract fun showExitConfirmationDialog()

    sealed interface InterruptionEvent {
        data object Finish : InterruptionEvent

        data object ShowExitConfirmationDialog : InterruptionEvent
    }
}
