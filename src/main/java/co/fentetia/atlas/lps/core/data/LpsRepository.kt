package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.Transaction

interface LpsRepository {

    /**
     * params may be null; getAccountV3 calls this with null and the same refresh flag.
     */
    suspend fun loadAccountV3(accountId: Long, params: Any?, shouldRefresh: Boolean)

    // Loads the account without extra parameters
    suspend fun getAccountV3(accountId: Long, shouldRefresh: Boolean) = loadAccountV3(accountId, null, shouldRefresh)

    /** Stores one field of the account's store (the KYC overview's NeedKyc flag). */
    suspend fun storeSet(data: StoreSetData): RequestResult<Unit?>

    /** The user's line (the multidraw line details read it). */
    suspend fun getAccount(userId: Long): NetworkResult<LpsAccount>

    /** Line [accountId]'s draws and payments. */
    suspend fun getTransactions(accountId: Long): NetworkResult<List<Transaction>>
}
