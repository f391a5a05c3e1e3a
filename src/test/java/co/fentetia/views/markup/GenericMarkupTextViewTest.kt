package co.fentetia.views.markup

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericMarkupTextViewTest {

    @Test
    fun `a link shows its label, and a tap on it reports its target`() {
        val view = GenericMarkupTextView(ApplicationProvider.getApplicationContext())
        val clicked = mutableListOf<String>()
        view.linkClickListener = object : Markup.SpanClicksListener {
            override fun onSpanClick(text: String) {
                clicked += text
            }
        }

        view.text = "Read [the terms](@tos) and [fees](@fees)."

        assertEquals("Read the terms and fees.", view.text.toString())
        val shown = view.text as Spanned
        val spans = shown.getSpans(0, shown.length, ClickableSpan::class.java)
        assertEquals(listOf("the terms", "fees"), spans.map { shown.subSequence(shown.getSpanStart(it), shown.getSpanEnd(it)).toString() })
        spans.forEach { it.onClick(view) }
        assertEquals(listOf("tos", "fees"), clicked)
    }

    @Test
    fun `an unfinished link is kept as written`() {
        val view = GenericMarkupTextView(ApplicationProvider.getApplicationContext())

        view.text = "Call [us] now"

        assertEquals("Call [us] now", view.text.toString())
    }

    @Test
    fun `a note in brackets before a link keeps its text`() {
        val view = GenericMarkupTextView(ApplicationProvider.getApplicationContext())

        view.text = "Pay [in full] by Friday, see [fees](@fees)."

        assertEquals("Pay [in full] by Friday, see fees.", view.text.toString())
    }

    @Test
    fun `no text leaves the view empty`() {
        val view = GenericMarkupTextView(ApplicationProvider.getApplicationContext())

        view.text = null

        assertEquals("", view.text.toString())
    }
}
