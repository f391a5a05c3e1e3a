package co.fentetia.cashin.analytics

import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash in, review dialog: the channel that the user confirms is reported with its category. */
@RunWith(RobolectricTestRunner::class)
class ReviewDetailsAnalyticsTest {

    private val analytics = ReviewDetailsAnalyticsImpl_Factory().get()

    private fun php(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_PH)

    @Test
    fun `a confirmed QR code channel is reported under its category and name`() {
        val option = PaymentOption.QrCode("BDO QR", php(515.0), php(15.0), 0, loanId = 7L)

        analytics.trackChannelSelected("cash_in_channel_fee_confirmed", option)

        val properties = analytics.getEventProperties("cash_in_channel_fee_confirmed")
        assertEquals("QR code", properties["channel_category"])
        assertEquals("BDO QR", properties["selected_channel"])
        assertEquals("no traffic split", properties["rails"])
    }

    @Test
    fun `a channel without an analytics category is refused before anything is recorded`() {
        val option = PaymentInstructions.InAppPayment(
            channelType = PaymentChannelType.Ph.BankTransfer(),
            channelName = "Online banking",
            totalAmountToPay = php(515.0),
            feeAmount = php(15.0),
            iconResId = 0,
            referenceNumber = "REF-1",
            redirectUrl = "http://localhost/pay",
        )

        assertThrows(IllegalArgumentException::class.java) {
            analytics.trackChannelSelected("cash_in_channel_fee_confirmed", option)
        }
        assertNull(analytics.getEventProperties("cash_in_channel_fee_confirmed")["selected_channel"])
    }
}
