package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.common.core.data.network.RequestResult

/**
 * The user's closed lines, at most [page] of them.
 */
interface LpsGetBorrowingHistoryUseCase {
    suspend fun getBorrowingHistory(page: Int): RequestResult<List<LpsBorrowingHistory>>
}
