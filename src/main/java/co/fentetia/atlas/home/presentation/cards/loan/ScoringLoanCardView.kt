/*
 * Shows a loan card for the scoring stage, made of a fixed scoring icon header, a status block and
 * one primary button. The status block takes the given title and description, and the button takes
 * the given call-to-action text.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.app.R
import co.fentetia.atlas.home.presentation.cards.loan.LoanCardView.CardBlock.LoanButtonBlock
import co.fentetia.atlas.home.presentation.cards.loan.LoanCardView.CardBlock.LoanCardHeader
import co.fentetia.atlas.home.presentation.cards.loan.LoanCardView.CardBlock.StatusInfo

/**
 * The view has no constructor for XML inflation, so the lint check that expects one is silenced.
 */
@SuppressLint("ViewConstructor")
class ScoringLoanCardView(
    context: Context,
    title: String,
    statusDescription: String,
    ctaText: String,
    moreInformationClickListener: DialogTags
) : LoanCardView(context) {

    override val header: LoanCardHeader = LoanCardHeader(iconRes = R.drawable.ic_scoring)

    override val statusInfo: StatusInfo = StatusInfo(title, statusDescription)

    /**
     * Each click calls onMoreInformationClick on the supplied DialogTags object.
     */
    override val primaryButton: LoanButtonBlock = LoanButtonBlock(ctaText, clickListener = {
        moreInformationClickListener.onMoreInformationClick()
    })
}
