package co.fentetia.legacy.cards.earlyrepayment.domain

import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import io.reactivex.Single

/**
 * Gets early repay bonus for a user.
 */
interface EarlyRepayRepository {

    /**
     * Get configured bonus amount for the user.
     */
    fun getEarlyRepayBonus(): Single<EarlyRepayBonus>
}
