/*
 * Fetches offers for a service id by delegating to DefaultTopUpOffersRepository with false.
 */
package co.fentetia.atlas.topup.data.repository

internal interface TopUpOffersRepository {
    suspend fun getTopUpOffers(serviceId: Int): Any =
        (this as DefaultTopUpOffersRepository).getTopUpOffers(serviceId, false)
}
