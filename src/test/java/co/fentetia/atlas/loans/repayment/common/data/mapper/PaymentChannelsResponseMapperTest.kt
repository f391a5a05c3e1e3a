package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse.PaymentChannelId
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelAttendanceType
import co.fentetia.common.payments.domain.model.PaymentChannelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The repayment channels that the user is offered, as the server lists them for Kenya.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentChannelsResponseMapperTest {

    private val mapper = PaymentChannelsResponseMapper(
        PaymentChannelTypeMapperKe(),
        PaymentChannelFeeMapper(Money.fromMajorUnit(1_000_000.0, CURRENCY_KE), CURRENCY_KE),
        CURRENCY_KE,
    )

    private fun channel(id: PaymentChannelId?, enabled: Boolean?, minimum: MoneyAmount? = null, attendance: String? = null) =
        PaymentChannelsResponse.PaymentChannel(
            id = id, displayTitle = "$id", displayWorkingHours = "24h", minimumAllowedAmount = minimum,
            isAmountRequired = true, isEnabled = enabled, fees = null, checkoutUrl = null, paymentStatus = null,
            channelType = attendance,
        )

    @Test
    fun `channels of other countries are skipped and a disabled one stays, not available`() {
        val response = PaymentChannelsResponse.PaymentChannelsResponseDto().apply {
            add(channel(PaymentChannelId.KE_MPESA_PAYBILL, enabled = true, minimum = MoneyAmount(1000, "KEs"), attendance = "DIGITAL"))
            add(channel(PaymentChannelId.MX_OXXO_PAY, enabled = true))
            add(channel(PaymentChannelId.KE_MPESA_XPRESS_ISW, enabled = false))
        }

        val channels = mapper.map(response)

        assertEquals(2, channels.size)
        val (paybill, xpress) = channels
        assertTrue(paybill.type is PaymentChannelType.Ke.Paybill)
        assertTrue(paybill.isAvailableForUser)
        assertEquals(1000L, paybill.minimumPayableMoneyAmount.minorUnitAmount)
        assertEquals(PaymentChannelAttendanceType.DIGITAL, paybill.attendanceType)
        assertTrue(xpress.type is PaymentChannelType.Ke.MpesaXpress)
        assertFalse(xpress.isAvailableForUser)
        // No minimum from the server means any amount from zero.
        assertEquals(0L, xpress.minimumPayableMoneyAmount.minorUnitAmount)
        assertNull(xpress.attendanceType)
    }

    @Test
    fun `a channel type maps back to the id that the server gave it`() {
        val typeMapper = PaymentChannelTypeMapperKe()

        for (id in listOf(PaymentChannelId.KE_MPESA_PAYBILL, PaymentChannelId.KE_MPESA_XPRESS_ISW)) {
            assertEquals(id, typeMapper.toPaymentChannelId(typeMapper.toDomainModel(id)))
        }
    }
}
