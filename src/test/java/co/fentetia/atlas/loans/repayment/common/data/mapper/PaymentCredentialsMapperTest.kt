package co.fentetia.atlas.loans.repayment.common.data.mapper

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.PaymentProvider
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The payment instructions that the repayment screens show, read from the credentials that the
 * server sends for the chosen Mexican channel.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCredentialsMapperTest {

    private val mapper = PaymentChannelTypeMxMapperImpl(ApplicationProvider.getApplicationContext())

    private fun response(json: String?) =
        PaymentCredentialResponse.PaymentCredentialResponseData(json?.let { JsonParser.parseString(it).asJsonObject })

    @Test
    fun `an Oxxo receipt gives the amount, the user and the reference, and no fee when none is sent`() {
        val details = mapper.map(
            response("""{"amountDue":{"amount":105000,"isoCode":"MXn"},"userName":"Ana","reference":"OX-123"}"""),
            PaymentChannelType.Mx.Oxxo(),
        ) as PaymentDetails.Mx.Oxxo

        assertEquals(Money.fromMinorUnit(105000, CURRENCY_MX), details.amountDueWithoutFee)
        assertEquals(Money.fromMajorUnit(0.0, CURRENCY_MX), details.feeAmount)
        assertEquals("Ana", details.userName)
        assertEquals("OX-123", details.controlNumber)
    }

    @Test
    fun `a bank transfer names its provider, and an unknown provider is refused`() {
        val details = mapper.map(
            response("""{"amountDue":{"amount":5000,"isoCode":"MXn"},"clabe":"646180","providerName":"STP"}"""),
            PaymentChannelType.Mx.BankTransfer(),
        ) as PaymentDetails.Mx.BankTransfer
        assertEquals(PaymentProvider.Stp, details.provider)
        assertEquals("646180", details.clabeNumber)
        assertTrue(details.paymentComment.isNotEmpty())

        assertThrows(IllegalArgumentException::class.java) {
            mapper.map(
                response("""{"amountDue":{"amount":5000,"isoCode":"MXn"},"clabe":"646180","providerName":"OTHER"}"""),
                PaymentChannelType.Mx.BankTransfer(),
            )
        }
    }

    @Test
    fun `credentials without receipt data are an invalid response`() {
        assertThrows(InvalidResponseException::class.java) {
            mapper.map(response(null), PaymentChannelType.Mx.Oxxo())
        }
    }
}
