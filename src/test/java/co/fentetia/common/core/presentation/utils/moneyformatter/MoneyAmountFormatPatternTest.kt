package co.fentetia.common.core.presentation.utils.moneyformatter

import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.CURRENCY_VN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoneyAmountFormatPatternTest {

    @Test
    fun `a currency sign counts only where the pattern holds that currency's own sign`() {
        assertTrue(MoneyAmountFormatPattern.FULL.hasCurrencySymbol(CURRENCY_PH))
        assertFalse(MoneyAmountFormatPattern.SHORT.hasCurrencySymbol(CURRENCY_PH))
        // The Mexican pattern with the currency at the end names MXN, not "$".
        assertFalse(MoneyAmountFormatPattern.SIGNED_WITH_CURRENCY_AT_END_WITHOUT_DECIMAL.hasCurrencySymbol(CURRENCY_MX))
        assertTrue(MoneyAmountFormatPattern.SIGNED_WITH_CURRENCY_AT_END_WITHOUT_DECIMAL.hasCurrencySymbol(CURRENCY_PH))
    }

    @Test
    fun `decimals are found in full and partial patterns, never for the dong`() {
        assertTrue(MoneyAmountFormatPattern.FULL.hasDecimals(CURRENCY_PH))
        assertTrue(MoneyAmountFormatPattern.PARTIAL_DECIMALS.hasDecimals(CURRENCY_MX))
        assertFalse(MoneyAmountFormatPattern.WITHOUT_DECIMALS.hasDecimals(CURRENCY_PH))
        assertFalse(MoneyAmountFormatPattern.FULL.hasDecimals(CURRENCY_VN))
    }

    @Test
    fun `the decimal patterns each get their own pattern of the currency`() {
        assertEquals(CURRENCY_PH.getOneDecimalPattern(), MoneyAmountFormatPattern.ONE_DECIMAL.getPattern(CURRENCY_PH))
        assertEquals(CURRENCY_PH.getPartialDecimalsPattern(), MoneyAmountFormatPattern.PARTIAL_DECIMALS.getPattern(CURRENCY_PH))
        assertEquals(CURRENCY_PH.getDecimalsNoCurrencyPattern(), MoneyAmountFormatPattern.DECIMALS_NO_CURRENCY.getPattern(CURRENCY_PH))
    }
}
