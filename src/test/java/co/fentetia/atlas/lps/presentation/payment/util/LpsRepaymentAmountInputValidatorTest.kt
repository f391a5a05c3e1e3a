package co.fentetia.atlas.lps.presentation.payment.util

import co.fentetia.atlas.lps.presentation.payment.util.LpsRepaymentAmountInputValidator.RepaymentAmountInputConfig
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LpsRepaymentAmountInputValidatorTest {
    private fun config(allowDecimals: Boolean) = RepaymentAmountInputConfig(
        maxInputLength = 8,
        initialAmount = "",
        allowDecimals = allowDecimals,
        maximumAmount = Money.fromMajorUnit(5000.0, CURRENCY_MX),
        displayAmount = Money.fromMajorUnit(1200.0, CURRENCY_MX),
    )

    @Test
    fun `a typed repayment amount becomes money in the line's currency`() {
        assertEquals(Money.fromMinorUnit(1250, CURRENCY_MX), RepaymentAmountInputConfig.toMoney("12.5", CURRENCY_MX))
        assertEquals(Money.fromMinorUnit(30000, CURRENCY_MX), RepaymentAmountInputConfig.toMoney("300", CURRENCY_MX))
    }

    @Test
    fun `an empty or bare-dot input counts as zero`() {
        assertEquals(Money.fromMinorUnit(0, CURRENCY_MX), RepaymentAmountInputConfig.toMoney("", CURRENCY_MX))
        assertEquals(Money.fromMinorUnit(0, CURRENCY_MX), RepaymentAmountInputConfig.toMoney(".", CURRENCY_MX))
    }

    @Test
    fun `decimals are accepted up to cents only where the market allows them`() {
        val decimals = config(allowDecimals = true).inputRegex
        assertTrue(decimals.matches("125.50"))
        assertFalse(decimals.matches("125.505"))
        val wholeUnits = config(allowDecimals = false).inputRegex
        assertTrue(wholeUnits.matches("125"))
        assertFalse(wholeUnits.matches("125.5"))
    }
}
