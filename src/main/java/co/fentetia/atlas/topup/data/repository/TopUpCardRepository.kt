/*
 * Declares card data operations for top-up screens. Results other than the amounts come back as
 * RequestResult, and a refresh flag is passed to the card, latest-transaction and phone lookups.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.SelectPhoneInfo
import co.fentetia.atlas.topup.data.model.TopUpCard
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.common.core.data.network.RequestResult

interface TopUpCardRepository {
    /**
     * Default bodies cast the receiver to DefaultTopUpCardRepository and call its overload with
     * false.
     */
    suspend fun getAllottedAmount(): Any =
        (this as DefaultTopUpCardRepository).getAllottedAmount(false)

    suspend fun getLimitAmount(): Any =
        (this as DefaultTopUpCardRepository).getLimitAmount(false)

    suspend fun getUsedAirtimeAmount(): Any =
        (this as DefaultTopUpCardRepository).getUsedAirtimeAmount(false)

    suspend fun getAllTransactions(): RequestResult<List<Transaction>>
    suspend fun getTopUpCardInfo(refresh: Boolean): RequestResult<TopUpCard>
    suspend fun getLatestTransaction(refresh: Boolean): RequestResult<Transaction>
    suspend fun getSelectPhoneInfo(refresh: Boolean): RequestResult<SelectPhoneInfo>
}
