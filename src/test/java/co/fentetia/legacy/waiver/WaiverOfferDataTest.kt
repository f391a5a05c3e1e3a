package co.fentetia.legacy.waiver

import co.fentetia.legacy.waiver.data.WaiverOfferMapper
import co.fentetia.legacy.waiver.data.webapi.responses.LoanFeeResponse
import co.fentetia.legacy.waiver.data.webapi.responses.WaiverOfferDetailsResponse
import co.fentetia.legacy.waiver.data.webapi.responses.WaiverOfferDetailsResponseData
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The waiver offer's data rules: the server's fee flags, its due date and absent amounts. */
@RunWith(RobolectricTestRunner::class)
class WaiverOfferDataTest {

    private fun data(fees: List<LoanFeeResponse>) = WaiverOfferDetailsResponseData(
        null, null, null, null, 7L, null, 700.0, 640.0, null, 640.0, "2026-12-24T00:00:00", null, fees, null,
        null, null, null, null, null,
    )

    @Test
    fun `the server's 0 and 1 flags are the fees' tax and waiver marks, and an absent amount is zero`() {
        val response = WaiverOfferDetailsResponse().apply {
            data = data(listOf(LoanFeeResponse("Late fee", 60.0, null, 0, 1, 31L), LoanFeeResponse("VAT", null, 16.0, 1, 0, null)))
        }
        val offer = WaiverOfferMapper().map(response)

        assertEquals(LocalDate(2026, 12, 24), offer.dueDate)
        assertEquals(listOf(false to true, true to false), offer.loanFees.map { it.isTax to it.isWaiver })
        assertEquals(31L, offer.loanFees[0].waiverId)
        assertEquals(0.0, offer.creditAmount.majorUnitAmount, 0.0)
        assertTrue(offer.legalTerms.isEmpty())
    }
}
