/*
 * Shows or hides the view's indicator for each flag it is given. The view must implement
 * WithProgressIndicator, or the cast throws.
 */
package co.fentetia.common.presentation.mvp

import android.view.View

internal class ViewProgressObserver(private val view: View) : (Boolean) -> Unit {

    override fun invoke(isRunning: Boolean) {
        if (isRunning) {
            (view as WithProgressIndicator).showProgressIndicator()
        } else {
            (view as WithProgressIndicator).hideProgressIndicator()
        }
    }
}
