package co.fentetia.atlas.loans.core.referrals.network

import co.fentetia.atlas.loans.core.referrals.data.responses.ActiveRewardResponse
import j60.r0
import app.annotations.f_2
import app.annotations.s_2
import io.reactivex.Single

/**
 * API requests related with promotions
 */
interface PromotionsApi {
    /**
     * Returns an available bonus for the user if any
     */
    @f_2("promotions/user/{userId}/rewards/active")
    fun getActiveRewards(
        @s_2("userId") userId: Long,
    ): Single<r0<ActiveRewardResponse>>
}
