package co.fentetia.loan.domain.acceptance

import co.fentetia.loan.domain.acceptance.models.ActiveRewards
import io.reactivex.Single

/**
 * The user's active rewards, which the loan offer screens show beside the loan.
 */
interface PromotionsUseCase {
    fun fetchActiveRewards(): Single<ActiveRewards>
}
