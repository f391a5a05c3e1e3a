package co.fentetia.common.mvvm.ext

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedDialog
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedViewModel
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedViewModelImpl
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

/**
 * Extensions for automatic subscription and usage of [WithFinishEvent].
 */

fun FragmentActivity.subscribeFinishEvent(withFinishEvent: WithFinishEvent) {
    // Any emission finishes the activity, whatever its value.
    observeInActivity(withFinishEvent.finishEvent) {
        finish()
    }
}

fun TopUpCarrierUpdateFailedDialog.subscribeFinishEvent(withFinishEvent: TopUpCarrierUpdateFailedViewModel) {
    // The cast throws ClassCastException for any other implementation of the interface. Every
    // emission of events dismisses the dialog.
    observeInFragment((withFinishEvent as TopUpCarrierUpdateFailedViewModelImpl).events) {
        dismiss()
    }
}
