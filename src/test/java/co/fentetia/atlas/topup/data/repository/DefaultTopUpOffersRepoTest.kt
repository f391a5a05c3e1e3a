package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.topup.data.model.TopUpOffers
import co.fentetia.atlas.topup.data.model.TopUpOffersMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.atlas.topup.network.model.NetworkOffers
import co.fentetia.atlas.topup.network.model.NetworkProviders
import co.fentetia.atlas.topup.network.model.NetworkTopUpAccounts
import co.fentetia.atlas.topup.network.model.TopUpInitiate
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mobile top-up: a carrier's plans are read once per carrier, and asked again for another carrier. */
@RunWith(RobolectricTestRunner::class)
class DefaultTopUpOffersRepoTest {

    /** The server's offers endpoint: each carrier has one plan named after it. */
    private class Server : TopUpRemoteDataSource {
        val askedProviders = mutableListOf<Int>()
        override suspend fun getNetworkOffers(providerId: Int): RequestResult<NetworkOffers> {
            askedProviders += providerId
            val offer = NetworkOffers.Offer("P$providerId", "Plan $providerId", true, false, MoneyAmount(providerId * 1_000, "MXn"))
            return RequestResult.Success(NetworkOffers().apply { data = NetworkOffers.Data(listOf(offer)) })
        }
        override suspend fun getAccounts(): RequestResult<NetworkTopUpAccounts> = throw UnsupportedOperationException()
        override suspend fun getCardInfo(): RequestResult<NetworkCardInfo> = throw UnsupportedOperationException()
        override suspend fun getTopUpProviders(): RequestResult<NetworkProviders> = throw UnsupportedOperationException()
        override suspend fun initiateTopUp(confirmationData: TopUpConfirmationData): RequestResult<TopUpInitiate> = throw UnsupportedOperationException()
    }

    private fun codes(result: RequestResult<TopUpOffers>) = (result as RequestResult.Success).data.others.map { it.code }

    @Test
    fun `plans are cached per carrier and fetched again for another carrier`() = runBlocking {
        val server = Server()
        val repo = DefaultTopUpOffersRepo(server, Dispatchers.Unconfined, TopUpOffersMapper())

        assertEquals(listOf("P1"), codes(repo.getTopUpOffers(1, refresh = false)))
        assertEquals(listOf("P1"), codes(repo.getTopUpOffers(1, refresh = false)))
        assertEquals(listOf("P2"), codes(repo.getTopUpOffers(2, refresh = false)))

        assertEquals(listOf(1, 2), server.askedProviders)
    }
}
