/*
 * Click handler shared by the processed screen's buttons, choosing its action from an integer code
 * given at creation.
 */
package co.fentetia.atlas.cashout.processed.presentation

import android.view.View

class CashOutOtcProcessedClickListener(
    private val activity: CashOutOtcProcessedActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both branches open home, so codes 0 and 1 lead to the same place.
        when (action) {
            0 -> activity.homeNavigator.openHome()
            else -> activity.homeNavigator.openHome()
        }
    }
}
