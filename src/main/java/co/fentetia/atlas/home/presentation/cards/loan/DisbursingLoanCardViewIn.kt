/*
 * Loan card whose next button forwards to onContinueClick on the listener given at construction,
 * with a status block built from two string resources.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.app.AppDefaults
import co.fentetia.app.R
import co.fentetia.common.utilities.decapitalizeAllWords

@SuppressLint("ViewConstructor")
class DisbursingLoanCardViewIn
constructor(
    context: Context,
    onContinueClickListener: ContinueClickListener
) : LoanCardView(context) {

    // Uses the shared next label rather than a string specific to this card.
    override val primaryButton =
        CardBlock.LoanButtonBlock(
            text = context.getString(R.string.next),
            clickListener = { onContinueClickListener.onContinueClick() }
        )
    // The header image comes from AppDefaults, not a home card header drawable like the other loan cards.
    override val header = CardBlock.LoanCardHeader(imageId = AppDefaults.DISBURSEMENT_CARD_HEADER)
    // The second string goes through decapitalizeAllWords before display, while the first is shown
    // as stored.
    override val statusInfo = CardBlock.StatusInfo(
        context.getString(R.string.congratulations_mobile_wallet_linked),
        context.getString(R.string.disbursing_to_mobile_wallet).decapitalizeAllWords()
    )

    interface ContinueClickListener {

        fun onContinueClick()

    }
}
