package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.atlas.producttour.domain.model.LpsProductTourAction
import co.fentetia.common.core.domain.models.Money

/**
 * Decides whether the installments withdrawal opens the product tour first.
 */
interface HandleLpsProductTourUseCase {
    suspend fun execute(
        installmentsNumber: Int,
        creditLimit: Money,
        accountId: Long,
        currentAvailableCredit: Money,
    ): LpsProductTourAction
}
