package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.common.core.data.network.RequestResult

/**
 * The transactions that the line details show for [account].
 */
interface LpsLineDetailsGetTransactionsUseCase {
    suspend operator fun invoke(account: LpsAccount): RequestResult<List<Transaction>>
}
