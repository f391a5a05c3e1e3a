/*
 * Carries a loan card status and a next credit limit, which may be null, as a home card model.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.loans.card.model.LoanCardStatus

data class ExposeLadderCardModel(
    val loanCardStatus: LoanCardStatus,
    val nextCreditLimit: MoneyAmount?
) : HomeCardModel
