package co.fentetia.atlas.topup.ui.dialog.carrier.update.failed

import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent

/**
 * The carrier-update-failed dialog's view model: the dialog dismisses on each [events] emission and
 * reports the exit that its buttons or back press recorded.
 */
abstract class TopUpCarrierUpdateFailedViewModel : ViewModel() {
    abstract val events: SingleLiveEvent<Unit>
    abstract fun reset()
    abstract fun onCloseClicked()
    abstract fun onBackToTopClicked()
    abstract fun onBackPressed()
    abstract fun trackExit()
}
