/*
 * Wraps one InstallmentProgress so the installments card can appear among home card models.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.loans.core.rails.domain.model.InstallmentProgress

data class InstallmentsCardModel(
    val installmentProgress: InstallmentProgress
) : HomeCardModel
