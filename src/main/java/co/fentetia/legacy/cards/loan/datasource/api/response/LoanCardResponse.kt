package co.fentetia.legacy.cards.loan.datasource.api.response

import co.fentetia.legacy.model.loancard.LoanCardImprovedModel
import co.fentetia.legacy.model.loancard.LoanCardModel

/**
 * The card endpoint's answer for the loan card (no file held it), written from its caller: the loan
 * card's fields (read again as a [LoanCardImprovedModel]) and the card's content, which the post-loan
 * card reads.
 */
class LoanCardResponse : LoanCardImprovedModel(LoanCardModel()) {
    lateinit var data: LoanCardResponseContent
}
