package co.fentetia.atlas.cashout.banks.data

import co.fentetia.atlas.cashout.common.data.CashoutChannelId
import co.fentetia.atlas.cashout.common.data.responses.CashoutData
import co.fentetia.atlas.cashout.common.data.responses.CashoutData.HandlerWorkflowDetails.Details
import co.fentetia.atlas.cashout.common.data.responses.CashoutData.HandlerWorkflowDetails.Details.CashOutDisplayInfo
import co.fentetia.atlas.cashout.common.data.responses.CashoutData.HandlerWorkflowDetails.Details.CashoutChannelInfo
import co.fentetia.atlas.cashout.common.data.responses.DisbursementResponse
import co.fentetia.atlas.cashout.data.responses.CashoutDisplayInfoKey
import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash out to a bank: the disbursement intent gives the banks offered, the saved CLABE, the recipient and the fee. */
@RunWith(RobolectricTestRunner::class)
class CashoutDataToDomainMapperTest {

    private val mapper = CashoutDataToDomainMapper()

    private fun response(
        status: CashoutRailsAbstractionStatus = CashoutRailsAbstractionStatus.CASH_OUT_CHANNEL_SELECTION_REQUIRED,
        savedClabe: String? = "012180015555555555",
        phone: String = "5512345678",
    ) = DisbursementResponse(
        CashoutData(
            CashoutData.HandlerWorkflowDetails(
                status = status,
                details = Details(
                    cashoutChannelInfo = listOf(
                        CashoutChannelInfo(
                            identifier = null,
                            controlNumber = null,
                            cashoutType = CashoutChannelId.BANK,
                            pickupTime = null,
                            currentTime = "2026-01-10T10:00:00.000000Z",
                            outlets = listOf(
                                CashoutChannelInfo.Outlet("bbva", "BBVA", true, true, MoneyAmount(1_500, "MXn")),
                                CashoutChannelInfo.Outlet("hsbc", "HSBC", false, false, MoneyAmount(1_500, "MXn")),
                            ),
                            requiredDataForDisbursement = listOf(
                                CashoutChannelInfo.RequiredDataForDisbursement("clabe", null, savedClabe),
                            ),
                            pickupStatus = null,
                        )
                    ),
                    cashoutDisplayInfo = listOf(
                        CashOutDisplayInfo(CashoutDisplayInfoKey.PHONE, phone),
                        CashOutDisplayInfo(CashoutDisplayInfoKey.PRIMARY_GIVEN_NAME, "maria"),
                        CashOutDisplayInfo(CashoutDisplayInfoKey.PATERNAL_SURNAME, "lopez"),
                    ),
                ),
            )
        ).apply {
            currency = MoneyAmount(150_000, "MXn")
            loanApplicationId = 77
        }
    )

    @Test
    fun `a loan's disbursement intent gives its banks, saved CLABE, recipient and fee`() {
        val data = mapper.toCashOutData(response(), null, null)

        assertEquals(LoanDetails(77, data.cashoutDetail.amount), data.cashoutType)
        assertEquals(150_000L, data.cashoutDetail.amount.minorUnitAmount)
        assertEquals(1_500L, data.cashoutDetail.serviceFee.minorUnitAmount)
        assertNull(data.cashoutDetail.pickupTimeMillis)
        assertEquals("Maria Lopez", data.recipientInfo.fullName)
        assertEquals(
            listOf(
                Bank("bbva", "BBVA", Bank.Availability.Enabled, isPopular = true),
                Bank("hsbc", "HSBC", Bank.Availability.Disabled, isPopular = false),
            ),
            data.popularBanksData.banks,
        )
        assertEquals(
            CashoutSavedInput.Input.StoredInput("012180015555555555"),
            data.popularBanksData.savedInput.previouslySavedInput,
        )
        assertNull(data.otcData)
    }

    @Test
    fun `a recipient phone sent with its country code keeps every national digit`() {
        val data = mapper.toCashOutData(response(phone = "525552123456"), null, null)

        assertEquals("5552123456", data.recipientInfo.phoneNumber.nationalNumber)
    }

    @Test
    fun `a multidraw cash out keeps both draw ids, and no saved CLABE gives an empty input`() {
        val data = mapper.toCashOutData(response(savedClabe = null), 11L, 12L)

        assertEquals(MultidrawCashoutDetails(11L, 12L), data.cashoutType)
        assertEquals(CashoutSavedInput.Input.Empty, data.popularBanksData.savedInput.previouslySavedInput)
    }

    @Test
    fun `an intent past channel selection is rejected`() {
        assertThrows(IllegalArgumentException::class.java) {
            mapper.toCashOutData(response(status = CashoutRailsAbstractionStatus.CASH_OUT_COMPLETE), null, null)
        }
    }
}
