/*
 * Abstraction for fetching the early-repay bonus card as a single value or an error.
 */
package co.fentetia.legacy.cards.earlyrepayment.data

import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import io.reactivex.Single

interface EarlyRepayCardDataSource {

    fun getCardData(): Single<EarlyRepayBonus>
}
