package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.topup.network.model.NetworkOffers
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mobile top-up: the carrier's plans are split into recommended and other plans, cheapest first. */
@RunWith(RobolectricTestRunner::class)
class TopUpOffersMapperTest {

    private fun offer(code: String?, amount: Int, enabled: Boolean? = true, recommended: Boolean? = false) =
        NetworkOffers.Offer(code, "$code plan", enabled, recommended, MoneyAmount(amount, "MXn"))

    private fun offers(vararg offers: NetworkOffers.Offer) =
        NetworkOffers().apply { data = NetworkOffers.Data(offers.toList()) }

    @Test
    fun `enabled plans are split by recommendation and sorted by amount`() {
        val result = TopUpOffersMapper().mapDataToDomain(
            offers(
                offer("P100", 10_000),
                offer("P50", 5_000, recommended = true),
                offer("P30", 3_000),
                offer("P20", 2_000, recommended = true),
                offer("OFF", 1_000, enabled = false),
                offer("NULL", 1_500, enabled = null),
            )
        )

        assertEquals(listOf("P20", "P50"), result.recommended.map { it.code })
        assertEquals(listOf("P30", "P100"), result.others.map { it.code })
        assertEquals(3_000L, result.others.first().amount.minorUnitAmount)
        assertEquals("P30 plan", result.others.first().description)
    }

    @Test
    fun `a plan without code or a response without data is an invalid response`() {
        assertThrows(InvalidResponseException::class.java) {
            TopUpOffersMapper().mapDataToDomain(offers(offer(null, 1_000)))
        }
        assertThrows(InvalidResponseException::class.java) {
            TopUpOffersMapper().mapDataToDomain(NetworkOffers())
        }
    }
}
