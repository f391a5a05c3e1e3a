package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.GetTransactionsResponse

/** Fetches the transactions of the given account for the requested transaction types. */
internal suspend fun LpsRepoImpl.getTransactionsResult(
    userId: Long,
    accountId: Long,
    transactionsTypes: String,
): GetTransactionsResponse =
    api.getTransactions(userId = userId, accountId = accountId, transactionsTypes = transactionsTypes)
