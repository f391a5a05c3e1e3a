/*
 * Loan card that fills LoanCardView's button, header and status blocks from string and drawable
 * resources, and forwards button clicks to the listener passed in.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.app.R

@SuppressLint("ViewConstructor")
class ApplicationLoanCardView
    constructor(
        context: Context,
        private val completeApplicationClickListener: CompleteApplicationClickListener
    ) : LoanCardView(context) {

    // The click lambda calls the listener stored at construction, so the card never handles the
    // action itself.
    override val primaryButton =
        CardBlock.LoanButtonBlock(
                text = context.getString(R.string.complete_application_primary_button),
                clickListener = { completeApplicationClickListener.onCompleteApplicationClick() }
            )
    override val header = CardBlock.LoanCardHeader(imageId = R.drawable.home_application_card_header)
    override val statusInfo = CardBlock.StatusInfo(
            context.getString(R.string.finish_applying),
            context.getString(R.string.complete_application_status_description)
        )

    interface CompleteApplicationClickListener {

        fun onCompleteApplicationClick()

    }

}
