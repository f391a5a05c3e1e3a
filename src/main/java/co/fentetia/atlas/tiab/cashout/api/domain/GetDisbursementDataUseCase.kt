package co.fentetia.atlas.tiab.cashout.api.domain

import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.data.network.RequestResult

/**
 * Reads a draw's disbursement: its intent, amount and the cash-out rails' status.
 */
interface GetDisbursementDataUseCase {
    suspend fun execute(drawId: Long, product: String): RequestResult<DisbursementData>
}
