package co.fentetia.legacy.cashin.common.data.mapper

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentChannelFee
import co.fentetia.legacy.util.MoneyConverter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentChannelFeeMapperTest {

    private fun fees(json: String) = PaymentChannelFeeMapper().map(Gson().fromJson(json, Array<PaymentChannelFee?>::class.java).toList())

    private fun money(amount: Double) = Money.fromMajorUnit(amount, MoneyConverter.getCurrency())

    @Test
    fun `a channel's fixed and percent fee become an exact fee in the country's currency, bounded by its amounts`() {
        val rule = fees("""[{"fixed_fee": 10.5, "dynamic_fee": 2.5, "min_amount": 100, "max_amount": 5000}]""").single()

        rule as PaymentChannelFeeRule.ExactFee
        assertEquals(money(10.5), rule.fixedFeeMoneyAmount)
        assertEquals(0.025, rule.dynamicFee, 1e-9)
        assertTrue(rule.isApplicableFor(money(200.0)))
        assertFalse(rule.isApplicableFor(money(6000.0)))
    }

    @Test
    fun `no charges with a zero cap is a zero fee, a fee range without charges varies in range, and no upper amount means any amount`() {
        val (zero, range) = fees("""[{"max_value": 0}, {"min_value": 5, "max_value": 50, "max_amount": 1000}]""")

        assertTrue(zero is PaymentChannelFeeRule.ZeroFee)
        assertTrue(zero.isApplicableFor(money(1_000_000.0)))
        range as PaymentChannelFeeRule.VariesInRange
        assertEquals(money(50.0), range.maxMoneyAmountValue)
        assertFalse(range.isApplicableFor(money(1_000_000.0)))
    }

    @Test
    fun `a percent fee at the unlimited sentinel with no fixed fee or cap varies by location`() {
        assertTrue(fees("""[{"dynamic_fee": 2147483647}]""").single() is PaymentChannelFeeRule.VariesByLocation)
    }
}
