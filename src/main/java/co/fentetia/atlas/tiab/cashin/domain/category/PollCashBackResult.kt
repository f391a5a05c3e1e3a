/*
 * Describes what the cashback polling flow emits: Polling marks that a fetch is starting, and
 * Result carries that fetch's RequestResult, success or error.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.common.core.data.network.RequestResult

sealed interface PollCashBackResult {
    data object Polling : PollCashBackResult
    data class Result(val data: RequestResult<CashInCategoryListData>) : PollCashBackResult
}
