/*
 * Repository that passes the data source's Single straight through, with no caching, mapping or
 * error handling of its own.
 */
package co.fentetia.legacy.cards.earlyrepayment.data

import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayRepository
import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import javax.inject.Inject
import io.reactivex.Single

class EarlyRepayRepositoryImpl @Inject constructor(private val dataSource: EarlyRepayCardDataSource) : EarlyRepayRepository {

    override fun getEarlyRepayBonus(): Single<EarlyRepayBonus> {
        return dataSource.getCardData()
    }
}
