/*
 * Defines a card whose header image comes from the loanOnWayIcon theme attribute (passed as
 * imageAttributeId, not imageId). The card has a fixed title and description from string
 * resources, and its single button calls the listener's onContinueClick on each tap. Apart from
 * the listener type, it matches LoanSendingLoanCardViewKe.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.app.R

@SuppressLint("ViewConstructor")
internal class LoanSendingLoanCardViewMx constructor(
    context: Context,
    private val onContinueClickListener: LoanSendingLoanCardViewMx.MxContinueClickListener
) : LoanCardView(context) {

  override val header = CardBlock.LoanCardHeader(imageAttributeId = R.attr.loanOnWayIcon)
  override val statusInfo: CardBlock.StatusInfo = CardBlock.StatusInfo(
      title = context.getString(R.string.last_step_great_news),
      description = context.getString(R.string.sending_loan_card_description)
  )
  /**
   * The button is always created, and the listener is captured from the constructor.
   */
  override val primaryButton: CardBlock.LoanButtonBlock = CardBlock.LoanButtonBlock(
      text = context.getString(R.string.sending_loan_card_button),
      clickListener = { onContinueClickListener.onContinueClick() }
  )

  interface MxContinueClickListener {
    fun onContinueClick()
  }
}
