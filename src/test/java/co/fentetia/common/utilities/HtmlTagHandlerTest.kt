package co.fentetia.common.utilities

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import javax.xml.parsers.SAXParserFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlTagHandlerTest {
    private val reader = SAXParserFactory.newInstance().newSAXParser().xmlReader
    private val handler = HtmlTagHandler()

    private fun render(vararg steps: Any): SpannableStringBuilder {
        val text = SpannableStringBuilder()
        steps.forEach { step ->
            when (step) {
                is Pair<*, *> -> handler.handleTag(step.second as Boolean, step.first as String, text, reader)
                else -> text.append(step.toString())
            }
        }
        return text
    }

    @Test
    fun `a strike tag strikes through the text between its ends`() {
        val text = render("pay ", "STRIKE" to true, "100", "strike" to false, " 80")

        val spans = text.getSpans(0, text.length, StrikethroughSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(4, text.getSpanStart(spans[0]))
        assertEquals(7, text.getSpanEnd(spans[0]))
        assertEquals(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(spans[0]))
    }

    @Test
    fun `an empty strike and other tags leave no span`() {
        val text = render("a", "strike" to true, "strike" to false, "u" to true, "b", "u" to false)

        assertEquals(0, text.getSpans(0, text.length, Any::class.java).size)
    }

    @Test
    fun `nested strikes close the most recent one first`() {
        val text = render("strike" to true, "ab", "strike" to true, "cd", "strike" to false, "ef", "strike" to false)

        val ranges = text.getSpans(0, text.length, StrikethroughSpan::class.java)
            .map { text.getSpanStart(it) to text.getSpanEnd(it) }.toSet()
        assertEquals(setOf(2 to 4, 0 to 6), ranges)
    }
}
