package co.fentetia.common.mvvm.ext

import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedDialog
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedViewModel
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedViewModelImpl

/**
 * [subscribeFinishEvent] for the top-up carrier dialog, moved out of WithFinishEventExt.kt so that the
 * activities' form builds without the top-up screens.
 */
fun TopUpCarrierUpdateFailedDialog.subscribeFinishEvent(withFinishEvent: TopUpCarrierUpdateFailedViewModel) {
    // The cast throws ClassCastException for any other implementation of the interface. Every
    // emission of events dismisses the dialog.
    observeInFragment((withFinishEvent as TopUpCarrierUpdateFailedViewModelImpl).events) {
        dismiss()
    }
}
