/*
 * Declares suspend reads for the top-up card feature: allotted, used-airtime and limit amounts as
 * Money, the transaction list, card info, phone selection info and the latest transaction, each
 * wrapped in RequestResult.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.SelectPhoneInfo
import co.fentetia.atlas.topup.data.model.TopUpCard
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

interface TopUpCardRepo {

    /**
     * The three amount reads let callers omit forceRefresh, which defaults to false.
     * getAllTransactions takes no flag, and the last three reads require one.
     */
    suspend fun getAllottedAmount(forceRefresh: Boolean = false): RequestResult<Money>

    suspend fun getUsedAirtimeAmount(forceRefresh: Boolean = false): RequestResult<Money>

    suspend fun getLimitAmount(forceRefresh: Boolean = false): RequestResult<Money>

    suspend fun getAllTransactions(): RequestResult<List<Transaction>>
    suspend fun getTopUpCardInfo(refresh: Boolean): RequestResult<TopUpCard>
    suspend fun getSelectPhoneInfo(refresh: Boolean): RequestResult<SelectPhoneInfo>
    suspend fun getLatestTransaction(refresh: Boolean): RequestResult<Transaction>
}
