package co.fentetia.atlas.tiab.cashin.domain.category

import kotlinx.coroutines.flow.Flow

/**
 * The point of the use case is to refresh the [CashInCategoryListData] and poll every [POLLING_DELAY]
 * in order to understand if the [CashbackRedemptionStatus] is no longer [CashbackRedemptionStatus.CashbackRedemptionPending]
 */
interface PollCashbackRedemptionStatusUseCase {
    fun execute(product: String?): Flow<PollCashBackResult>
}
