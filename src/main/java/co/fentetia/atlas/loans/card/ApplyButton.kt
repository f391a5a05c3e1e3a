/*
 * Defines a preset card button that is always enabled and has the apply-now text, and whose click
 * calls whichever listener the provider returns.
 */
package co.fentetia.atlas.loans.card

import androidx.fragment.app.FragmentActivity
import mx.com.tala.R

/**
 * The provider runs on every click, so the listener is resolved then.
 */
class ApplyButton(
    activity: FragmentActivity,
    listenerProvider: () -> OnApplyForLoanClickListener
) : CardBlock.Button(
    text = activity.getString(R.string.loan_card_apply_now),
    enabled = true,
    clickListener = { listenerProvider().onApplyForLoanClick() }
) {

    interface OnApplyForLoanClickListener {
        fun onApplyForLoanClick()
    }
}
