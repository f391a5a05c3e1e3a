/*
 * Defines a button block that shows the how-to-repay string and calls the listener on click. It
 * can only be built through create, which returns null when the button is disabled.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import co.fentetia.app.R

class HowToRepayButton private constructor(context: Context, listener: HowToRepayListener) : LoanCardView.CardBlock.LoanButtonBlock(
    text = context.getString(R.string.loan_card_how_to_repay),
    clickListener = { listener.onHowToRepayClick() }
) {

  interface HowToRepayListener {
    fun onHowToRepayClick()
  }

  companion object Factory {

    fun create(enabled: Boolean, context: Context, listener: HowToRepayListener): HowToRepayButton? {
      // A disabled flag gives no block at all rather than a disabled button.
      return if (enabled) { HowToRepayButton(context, listener) } else { null }
    }
  }
}
