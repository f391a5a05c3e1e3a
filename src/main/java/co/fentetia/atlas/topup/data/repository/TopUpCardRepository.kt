package co.fentetia.atlas.topup.data.repository

/**
 * Each default casts to DefaultTopUpCardRepository and passes false; other implementers must
 * override.
 */
interface TopUpCardRepository {
    suspend fun getAllottedAmount(): Any =
        (this as DefaultTopUpCardRepository).getAllottedAmount(false)

    suspend fun getLimitAmount(): Any =
        (this as DefaultTopUpCardRepository).getLimitAmount(false)

    suspend fun getUsedAirtimeAmount(): Any =
        (this as DefaultTopUpCardRepository).getUsedAirtimeAmount(false)
}
