package co.fentetia.loan.domain.acceptance

import co.fentetia.loan.domain.acceptance.models.ActiveRewards
import ty.b0_2

/**
 * Implemented by PromotionsUseCaseImpl; declares the members that its callers use.
 */
interface PromotionsUseCase {
    fun fetchActiveRewards(): b0_2<ActiveRewards>
}
