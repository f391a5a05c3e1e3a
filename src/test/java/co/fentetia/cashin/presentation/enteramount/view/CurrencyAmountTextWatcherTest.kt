package co.fentetia.cashin.presentation.enteramount.view

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.CURRENCY_PH
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash in, enter amount: the amount field formats what the user types and reports the raw amount. */
@RunWith(RobolectricTestRunner::class)
class CurrencyAmountTextWatcherTest {
    private val reported = mutableListOf<String>()

    private fun field(allowDecimals: Boolean): EditText {
        val editText = EditText(ApplicationProvider.getApplicationContext())
        editText.addTextChangedListener(CurrencyAmountTextWatcher(editText, CURRENCY_PH, allowDecimals) { reported += it })
        return editText
    }

    private fun EditText.type(text: String) = text.forEach { text().insert(selectionStart, it.toString()) }

    private fun EditText.text() = getText()

    @Test
    fun `typing an amount groups its thousands and reports the raw digits`() {
        val editText = field(allowDecimals = false)

        editText.type("1234567")

        assertEquals("1,234,567", editText.text.toString())
        assertEquals(editText.text.length, editText.selectionStart)
        assertEquals("1234567", reported.last())
    }

    @Test
    fun `decimals are kept to two places only when allowed`() {
        val withDecimals = field(allowDecimals = true)
        withDecimals.type("1234.567")
        assertEquals("1,234.56", withDecimals.text.toString())
        assertEquals("1234.56", reported.last())

        val withoutDecimals = field(allowDecimals = false)
        withoutDecimals.type("12.5")
        assertEquals("125", withoutDecimals.text.toString())
        assertEquals("125", reported.last())
    }

    @Test
    fun `backspace after a grouping separator keeps the amount and clearing reports empty`() {
        val editText = field(allowDecimals = false)
        editText.type("1234")
        editText.setSelection(2)

        editText.text.delete(1, 2)

        assertEquals("1,234", editText.text.toString())
        assertEquals(2, editText.selectionStart)
        assertEquals("1234", reported.last())

        editText.text.clear()
        assertEquals("", editText.text.toString())
        assertEquals("", reported.last())
    }

    @Test
    fun `sanitize keeps digits and only the first decimal point`() {
        val watcher = CurrencyAmountTextWatcher(EditText(ApplicationProvider.getApplicationContext()), CURRENCY_PH, true)
        assertEquals("12.34", watcher.sanitize("1,2.3.4"))
    }
}
