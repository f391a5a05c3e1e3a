/*
 * Handles both exit dialog buttons: action id 0 tracks yesExit, any other value tracks noExit, and
 * in both cases the fragment's injected analytics records the event before the dialog is
 * dismissed.
 */
package co.fentetia.views.dialogue

import android.view.View
import co.fentetia.views.analytics.noExit
import co.fentetia.views.analytics.yesExit

class ExitDialogClickListener(
    private val fragment: CommonExitDialogFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) { // use actionId to track different actions
            0 -> {
                fragment.confirmExitDialogAnalytics.trackExit(yesExit)
                fragment.dismiss()
            }
            else -> {
                fragment.confirmExitDialogAnalytics.trackExit(noExit)
                fragment.dismiss()
            }
        }
    }
}
