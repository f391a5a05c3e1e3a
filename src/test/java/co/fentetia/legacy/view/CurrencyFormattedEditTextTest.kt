package co.fentetia.legacy.view

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.legacy.app.StringIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older screens' amount field: what is typed shows formatted, and reads back as the number typed. */
@RunWith(RobolectricTestRunner::class)
class CurrencyFormattedEditTextTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(), androidx.appcompat.R.style.Theme_AppCompat
    )

    @Test
    fun `a typed amount shows with its currency and group separators and reads back as the number`() {
        val field = CurrencyFormattedEditText(context)
        var reported = ""
        field.setAmountChangeListener { reported = it }

        field.setText("12345")

        val shown = "${context.getString(StringIds.legacy_currency)} 12,345"
        assertEquals(shown, field.text.toString())
        assertEquals(shown, reported)
        assertEquals(12345.0, field.amountOrNull!!, 0.0)

        // Zero is no amount: the field is cleared.
        field.setText("0")
        assertEquals("", field.text.toString())
        assertNull(field.amountOrNull)
    }
}
