/*
 * A home card model whose only data is a loan card status.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.home.presentation.model.LoanCardStatus

data class GamificationCardModel(
    val loanCardStatus: LoanCardStatus,
) : HomeCardModel
