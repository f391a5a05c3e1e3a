/*
 * Defines a more-information button block for a loan that was not approved. The cooldown day count
 * and closure data are captured when the block is built, and the same values are passed to the
 * listener on every click.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import co.fentetia.app.R
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData

class MoreInformationAboutNotApprovedButton(
    context: Context,
    listener: NotApprovedMoreInformationListener,
    cooldownExpiryNumberOfDays: Int,
    closureData: ClosureData
) : LoanCardView.CardBlock.LoanButtonBlock(
    text = context.getString(R.string.loan_card_more_information),
    clickListener = { listener.onMoreInformationClick(cooldownExpiryNumberOfDays, closureData) }
) {
  interface NotApprovedMoreInformationListener {
    fun onMoreInformationClick(cooldownExpiryNumberOfDays: Int, closureData: ClosureData)
  }
}
