/*
 * Routes a click to the activity's view model: action 0 calls navigateBack, and any other value
 * calls onNavigateBack.
 */
package co.fentetia.atlas.consent.ui.confirmation

import android.view.View

internal class ConfirmationClickListener(
    private val activity: ConsentConfirmationActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.viewModel.navigateBack()
            else -> activity.viewModel.onNavigateBack()
        }
    }
}
