package co.fentetia.atlas.tiab.cashin.domain.category

/**
 * The point of the use case is to refresh the [CashInCategoryListData] and poll every [POLLING_DELAY]
 * in order to understand if the [CashbackRedemptionStatus] is no longer [CashbackRedemptionStatus.CashbackRedemptionPending]
 */
interface PollCashbackRedemptionStatusUseCase
