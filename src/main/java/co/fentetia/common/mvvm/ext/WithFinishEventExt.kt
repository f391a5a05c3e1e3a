package co.fentetia.common.mvvm.ext

import androidx.fragment.app.FragmentActivity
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
