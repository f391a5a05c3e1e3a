package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.atlas.topup.network.model.TopUpCardStatus
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mobile top-up: the home card shows what the user may still spend on top-ups. */
@RunWith(RobolectricTestRunner::class)
class TopUpCardMapperTest {

    private fun card(
        limit: Int?,
        allotted: Int? = 100_000,
        status: TopUpCardStatus? = TopUpCardStatus.ELIGIBLE,
        transactions: List<NetworkCardInfo.Transaction>? = null,
    ) = NetworkCardInfo().apply {
        data = NetworkCardInfo.Data(
            accounts = null,
            enabled = true,
            limitAmount = limit?.let { MoneyAmount(it, "MXn") },
            transactions = transactions,
            status = status,
            allottedAmount = allotted?.let { MoneyAmount(it, "MXn") },
        )
    }

    private val limitMapper = LimitAmountMapper()

    @Test
    fun `the card carries the remaining limit and its status`() {
        val topUpCard = TopUpCardMapper(limitMapper).mapDataToDomain(card(limit = 40_000))

        assertEquals(40_000L, topUpCard.limitAmount.minorUnitAmount)
        assertEquals(TopUpCardStatus.ELIGIBLE, topUpCard.status)
        assertEquals(false, topUpCard.hasTransactions)
    }

    @Test
    fun `the used amount is what was allotted less the remaining limit`() {
        val used = UsedAmountMapper(limitMapper, AllottedAmountMapper()).mapDataToDomain(card(limit = 40_000))

        assertEquals(60_000L, used.minorUnitAmount)
    }

    @Test
    fun `a card without a status or a limit is an invalid response`() {
        assertThrows(InvalidResponseException::class.java) {
            TopUpCardMapper(limitMapper).mapDataToDomain(card(limit = 40_000, status = null))
        }
        assertThrows(InvalidResponseException::class.java) {
            TopUpCardMapper(limitMapper).mapDataToDomain(card(limit = null))
        }
    }
}
