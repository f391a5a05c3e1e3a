package co.fentetia.atlas.tiab.cashout.domain

import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.data.network.RequestResult

/**
 * The cash-out data that the use cases read.
 */
interface CashOutRepo {
    suspend fun getDisbursementData(id: Long, product: String): RequestResult<DisbursementData>
}
