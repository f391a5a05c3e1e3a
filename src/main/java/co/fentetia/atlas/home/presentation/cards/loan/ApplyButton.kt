/*
 * Ready-made loan card button that takes its label from a string resource and calls onApplyClick
 * on the given listener when tapped.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import co.fentetia.app.R

class ApplyButton(
    context: Context,
    listener: ApplyClickListener
) : LoanCardView.CardBlock.LoanButtonBlock(
    text = context.getString(R.string.loan_card_apply_now),
    clickListener = { listener.onApplyClick() }
) {
    interface ApplyClickListener {
        fun onApplyClick()
    }
}
