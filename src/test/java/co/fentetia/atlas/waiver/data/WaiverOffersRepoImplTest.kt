package co.fentetia.atlas.waiver.data

import co.fentetia.atlas.waiver.data.responses.WaiverOfferResponse
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCaseImpl
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.data.network.RequestResult
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The waiver offer job's data path: the user's offers as the server lists them, down to the one
 * active offer that the loan card shows.
 */
@RunWith(RobolectricTestRunner::class)
class WaiverOffersRepoImplTest {

    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd").create()

    private fun repo(offers: String) = WaiverOffersRepoImpl(
        WaiverOffersRemoteDataSourceImpl(object : WaiverOffersApi {
            override suspend fun getOffers(): WaiverOfferResponse =
                gson.fromJson("""{"data":{"totalCount":2,"offers":$offers}}""", WaiverOfferResponse::class.java)
            override fun getWaiverOffersInfo() = throw UnsupportedOperationException("the coroutine call is used")
        }),
        WaiverOffersInfoDataToDomainMapper(),
        Dispatchers.Unconfined,
    )

    private fun info(offers: String) =
        runBlocking { (repo(offers).getWaiverOffersInfo() as RequestResult.Success<WaiverOffersInfo>).data }

    @Test
    fun `the first offer awaiting payment is the active one, with its amounts`() {
        val offers = """[
            {"type":"WAIVER","status":"EXPIRED","expirationDate":"2030-01-01","requiredAmount":{"amount":1,"isoCode":"MXn"},"totalWaiverAmount":{"amount":1,"isoCode":"MXn"}},
            {"type":"WAIVER","status":"PARTIALLY_FULFILLED","expirationDate":"2030-02-01","requiredAmount":{"amount":80000,"isoCode":"MXn"},"totalWaiverAmount":{"amount":20000,"isoCode":"MXn"}}]"""

        val active = info(offers)

        assertEquals(OfferType.WAIVER, active.offerType)
        assertEquals(80000L, active.requiredAmount.minorUnitAmount)
        assertEquals(20000L, active.totalWaiverAmount!!.minorUnitAmount)
        assertFalse(active.isRecommendedOffer)
    }

    @Test
    fun `a guaranteed approval offer needs no waiver amount, and an experiment's offer is marked`() {
        val offers = """[{"type":"GUARANTEED_APPROVAL","status":"AWAITING_PAYMENT","expirationDate":"2030-02-01",
            "requiredAmount":{"amount":50000,"isoCode":"MXn"},"sourceType":"INAPP_OFFER_EXPERIMENT"}]"""

        val active = info(offers)

        assertEquals(OfferType.GUARANTEED_APPROVAL, active.offerType)
        assertNull(active.totalWaiverAmount)
        assertTrue(active.isRecommendedOffer)
    }

    @Test
    fun `a waiver without its amount, or no active offer at all, is an error`() = runBlocking {
        val noAmount = """[{"type":"WAIVER","status":"AWAITING_PAYMENT","expirationDate":"2030-02-01","requiredAmount":{"amount":1,"isoCode":"MXn"}}]"""
        val noneActive = """[{"type":"WAIVER","status":"FULFILLED","expirationDate":"2030-02-01","requiredAmount":{"amount":1,"isoCode":"MXn"}}]"""

        assertTrue(repo(noAmount).getWaiverOffersInfo() is RequestResult.Error)
        assertTrue(repo(noneActive).getWaiverOffersInfo() is RequestResult.Error)
    }

    @Test
    fun `the waiver card shows the amount to pay and the deadline, and nothing once the loan is paid`() = runBlocking {
        val offers = """[{"type":"WAIVER","status":"AWAITING_PAYMENT","expirationDate":"2030-02-01",
            "requiredAmount":{"amount":80000,"isoCode":"MXn"},"totalWaiverAmount":{"amount":20000,"isoCode":"MXn"}}]"""
        val card = GetWaiverCardUiStateUseCaseImpl(repo(offers))

        val shown = card.execute(Money.fromMinorUnit(100000, CURRENCY_MX))

        shown as WaiverCardUiState.ActiveWaiver
        assertEquals(80000L, shown.repaymentAmount.minorUnitAmount)
        assertEquals(gson.fromJson("\"2030-02-01\"", java.util.Date::class.java), shown.expirationDate)
        assertEquals(WaiverCardUiState.NoWaiver, card.execute(Money.fromMinorUnit(0, CURRENCY_MX)))
    }
}
