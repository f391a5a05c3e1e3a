package co.fentetia.atlas.loans.offer.loaninformation.presentation

import android.view.View

/**
 * The click listener that hands a tap on [view] to [action].
 */
class ViewClickDispatcher(
    private val view: View,
    private val action: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
    }
}
