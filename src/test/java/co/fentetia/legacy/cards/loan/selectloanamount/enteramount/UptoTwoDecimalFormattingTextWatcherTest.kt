package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import android.content.Context
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.legacy.util.MoneyConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older payment amount field: what is typed shows as money with at most two decimals, and the number typed is reported. */
@RunWith(RobolectricTestRunner::class)
class UptoTwoDecimalFormattingTextWatcherTest {

    private fun shown(amount: Double, pattern: MoneyAmountFormatPattern) =
        Money.fromMajorUnit(amount, MoneyConverter.defaultCurrency()).format(pattern)

    @Test
    fun `a typed amount keeps the decimals typed up to two, and zero clears the field`() {
        val field = EditText(ApplicationProvider.getApplicationContext<Context>())
        var reported: String? = null
        field.addTextChangedListener(UptoTwoDecimalFormattingTextWatcher(field) { reported = it })

        field.setText("1234.5")
        assertEquals(shown(1234.5, MoneyAmountFormatPattern.ONE_DECIMAL), field.text.toString())
        assertEquals("1234.5", reported)

        // A third decimal is dropped from the field; the formatted text reads back as the number.
        field.setText("1234.567")
        assertEquals(shown(1234.56, MoneyAmountFormatPattern.FULL), field.text.toString())
        field.setText(field.text.toString())
        assertEquals("1234.56", reported)

        field.setText("0")
        assertEquals("", field.text.toString())
        assertEquals("", reported)
    }
}
