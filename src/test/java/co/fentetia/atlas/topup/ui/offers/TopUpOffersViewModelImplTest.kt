package co.fentetia.atlas.topup.ui.offers

import android.os.Looper
import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.topup.data.model.TopUpCarrierProvider
import co.fentetia.atlas.topup.data.model.TopUpOffersMapper
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.data.repository.DefaultTopUpOffersRepo
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.atlas.topup.network.model.NetworkOffers
import co.fentetia.atlas.topup.network.model.NetworkProviders
import co.fentetia.atlas.topup.network.model.NetworkTopUpAccounts
import co.fentetia.atlas.topup.network.model.TopUpInitiate
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.atlas.topup.ui.offers.analytics.TopUpOffersAmplitudeAnalytics
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mobile top-up, choosing a plan: only the carrier's plans that the user's limit covers are offered. */
@RunWith(RobolectricTestRunner::class)
class TopUpOffersViewModelImplTest {

    /** The server's offers endpoint with the given plans (amounts in centavos). */
    private class Server(private val offers: List<NetworkOffers.Offer>) : TopUpRemoteDataSource {
        override suspend fun getNetworkOffers(providerId: Int): RequestResult<NetworkOffers> =
            RequestResult.Success(NetworkOffers().apply { data = NetworkOffers.Data(offers) })
        override suspend fun getAccounts(): RequestResult<NetworkTopUpAccounts> = throw UnsupportedOperationException()
        override suspend fun getCardInfo(): RequestResult<NetworkCardInfo> = throw UnsupportedOperationException()
        override suspend fun getTopUpProviders(): RequestResult<NetworkProviders> = throw UnsupportedOperationException()
        override suspend fun initiateTopUp(confirmationData: TopUpConfirmationData): RequestResult<TopUpInitiate> = throw UnsupportedOperationException()
    }

    private fun plan(code: String, centavos: Int, recommended: Boolean) =
        NetworkOffers.Offer(code, "Plan $code", true, recommended, MoneyAmount(centavos, "MXn"))

    private val carrier = TopUpProvider(1, "Carrier", true, TopUpCarrierProvider.values().first())

    private fun pesos(amount: Long) = Money.fromMinorUnit(amount * 100, Currency.fromIsoCode("MXn"))

    private fun viewModel(vararg offers: NetworkOffers.Offer) = TopUpOffersViewModelImpl(
        DefaultTopUpOffersRepo(Server(offers.toList()), Dispatchers.Unconfined, TopUpOffersMapper()),
        object : TopUpOffersAmplitudeAnalytics {},
    )

    @Test
    fun `plans above the limit are left out and an emptied section loses its title`() {
        val viewModel = viewModel(plan("R50", 5_000, true), plan("R150", 15_000, true), plan("O200", 20_000, false))

        viewModel.loadTopUpOffers(carrier, pesos(100))
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (viewModel.uiState.value as TopUpOffersViewModel.TopUpOffersUiState.TopUpOffers).rows
        assertEquals(TopUpOfferRow.HeaderRow(pesos(100)), rows[0])
        assertEquals(3, rows.size)
        assertEquals(listOf("R50"), rows.filterIsInstance<TopUpOfferRow.OfferRow>().map { it.offer.code })
        assertNull(viewModel.navigationEvent.value)
    }

    @Test
    fun `no plan within the limit leads to the not-enough-funds screen`() {
        val viewModel = viewModel(plan("R150", 15_000, true), plan("O200", 20_000, false))

        viewModel.loadTopUpOffers(carrier, pesos(100))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(TopUpOffersViewModel.NavigationEvent.NavigateToNotEnoughFunds, viewModel.navigationEvent.value)
        assertNull(viewModel.uiState.value)
    }
}
