/*
 * Contract for loading a loan card UI model for a given card type, returned as y.
 */
package co.fentetia.legacy.cards.loan.datasource

import co.fentetia.legacy.model.loancard.LoanCardUiModel
import m.b.y

interface LoanCardDataSource {
    fun getLoanCardUiModel(
        cardType: String
    ): y<LoanCardUiModel>
}
