/*
 * Builds a loan card button with the localized reapply label; each click calls the listener's
 * onReapply.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import co.fentetia.app.R

class ReapplyButton(context: Context, listener: Listener) : LoanCardView.CardBlock.LoanButtonBlock(
    context.getString(R.string.loan_card_reapply),
    { listener.onReapply() }
) {
    fun interface Listener {
        fun onReapply()
    }
}
