package co.fentetia.common.core.domain.models

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoneyWithDisplaySign
import co.fentetia.common.core.presentation.utils.moneyformatter.unformat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoneyTest {

    @Test
    fun `amounts format with the currency's pattern, rounding half up`() {
        assertEquals("PHP 1,000.50", Money.fromMajorUnit(1000.5, CURRENCY_PH).formatMoney(MoneyAmountFormatPattern.FULL))
        assertEquals("PHP -1,001", Money.fromMajorUnit(-1000.5, CURRENCY_PH).formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS))
        assertEquals("1.000.000₫", Money.fromMajorUnit(1000000.0, CURRENCY_VN).formatMoney(MoneyAmountFormatPattern.FULL))
    }

    @Test
    fun `a formatted dong amount unformats to its plain number`() {
        assertEquals("1000000", Money.fromMajorUnit(1000000.0, CURRENCY_VN).formatMoney(MoneyAmountFormatPattern.FULL).unformat(CURRENCY_VN))
    }

    @Test
    fun `the peso shows its display sign without spaces`() {
        assertEquals("₱-100.00", Money.fromMajorUnit(-100.0, CURRENCY_PH).formatMoneyWithDisplaySign(MoneyAmountFormatPattern.FULL))
        assertEquals("$100.00", Money.fromMajorUnit(100.0, CURRENCY_MX).formatMoneyWithDisplaySign(MoneyAmountFormatPattern.FULL))
    }

    @Test
    fun `sums keep the currency and mixing currencies is refused`() {
        val sum = Money.fromMinorUnit(1050, CURRENCY_PH) + Money.fromMajorUnit(0.25, CURRENCY_PH)
        assertEquals(1075L, sum.minorUnitAmount)
        assertThrows(IllegalArgumentException::class.java) {
            Money.fromMajorUnit(1.0, CURRENCY_PH) + Money.fromMajorUnit(1.0, CURRENCY_MX)
        }
        assertThrows(IllegalArgumentException::class.java) { Money.fromMajorUnit(1.005, CURRENCY_PH) }
    }
}
