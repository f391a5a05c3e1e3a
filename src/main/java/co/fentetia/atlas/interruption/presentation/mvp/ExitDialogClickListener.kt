/*
 * Handles a button click in the exit confirmation dialog according to the action type it was built
 * with. EXIT reports the click to the view model, finishes the interruption and ends the session.
 * Any other value, CANCEL included, only reports a cancel click.
 */
package co.fentetia.atlas.interruption.presentation.mvp

import android.content.DialogInterface
import co.fentetia.atlas.android.core.session.SessionTrackerImpl

internal class ExitDialogClickListener(private val activity: InterruptionActivity, private val actionType: Int): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (actionType) {
            EXIT -> {
                activity.viewModel.onExitClicked()
                activity.viewModel.finishInterruption()
                SessionTrackerImpl(activity).endSession()
            }
            else -> {
                activity.viewModel.onCancelClicked()
            }
        }
    }

    companion object {
        const val EXIT = 0
        const val CANCEL = 1
    }
}
