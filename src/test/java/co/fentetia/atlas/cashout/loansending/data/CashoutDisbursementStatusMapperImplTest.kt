package co.fentetia.atlas.cashout.loansending.data

import co.fentetia.atlas.cashout.common.data.CashoutProcessingStatusMapper
import co.fentetia.atlas.cashout.common.data.responses.CashoutData
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfig
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.cashout.domain.CashOutRasStatus
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutProcessingStatus
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Loan sending: the disbursement status that the server reports becomes what the loan-sending screen shows. */
class CashoutDisbursementStatusMapperImplTest {

    private val mapper = CashoutDisbursementStatusMapperImpl(
        ServerDateToDateMapper(),
        CashoutProcessingStatusMapper(),
        CashOutRasStatusMapperImpl(),
        CashOutDomainConfig.defaultConfig,
    )

    private fun data(status: String = "CASH_OUT_CHANNEL_SELECTION_COMPLETED", drawId: String = "\"drawId\": 77,") =
        Gson().fromJson(
            """{"product": "lps", $drawId "currency": {"amount": 150000, "isoCode": "MXn"},
               "handlerWorkflowDetails": {"status": "$status", "details": {"cashOutChannelInfo": [{
                 "cashOutType": "bank", "controlNumber": "CN-1", "pickupStatus": "on-time",
                 "currentTime": "2026-12-15T10:00:00.000000Z", "pickupTime": "2026-12-15T12:00:00.000000Z",
                 "cashOuts": [{"id": "bank", "name": "BBVA", "fee": {"amount": 1500, "isoCode": "MXn"}, "senderName": "STP"}]
               }]}}}""",
            CashoutData::class.java,
        )

    @Test
    fun `a bank payout is mapped under the names the loan-sending screen reads`() {
        val status = mapper.toDisbursementStatus(data())

        assertEquals(CashoutChannelId.BANK, status.cashoutChannelId)
        assertEquals("BBVA", status.cashoutName)
        assertEquals(CashOutRasStatus.ChannelSelectionCompleted, status.rasStatus)
        assertEquals(CashoutProcessingStatus.ONGOING, status.processingStatus)
        assertEquals(2 * 3600_000L, status.processingTime!! - status.serverLocalTime!!)
        assertEquals("", status.depositReference)
        assertEquals("lps", status.product)
        assertEquals("CN-1", status.controlNumber)
        assertEquals(1500L, status.fees!!.minorUnitAmount)
        assertEquals(150000L, status.totalAmount!!.minorUnitAmount)
        assertEquals("STP", status.senderName)
        assertEquals(77L, status.loanDetails!!.loanId)
    }

    @Test
    fun `a missing draw only drops the loan details, a pending MFA counts as selection required`() {
        val status = mapper.toDisbursementStatus(data(status = "MFA_PENDING", drawId = ""))

        assertNull(status.loanDetails)
        assertEquals(CashOutRasStatus.ChannelSelectionRequired, status.rasStatus)
    }

    @Test
    fun `a status without workflow details is refused`() {
        assertThrows(IllegalArgumentException::class.java) {
            mapper.toDisbursementStatus(Gson().fromJson("""{"product": "lps"}""", CashoutData::class.java))
        }
    }
}
