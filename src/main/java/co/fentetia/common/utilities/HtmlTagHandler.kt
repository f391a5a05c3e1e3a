/*
 * Adds strike tag support to Html parsing. An opening tag leaves a zero-width mark span at the end
 * of the output. The closing tag replaces the latest mark with a strikethrough over the text
 * written since.
 */
package co.fentetia.common.utilities

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.StrikethroughSpan
import org.xml.sax.XMLReader

// Used to handle tags not supported by default
class HtmlTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {

        if (tag.equals("strike", ignoreCase = true)) {
            if (opening) {
                startStrike(output)
            } else {
                endStrike(output)
            }
        }
    }

    private fun startStrike(text: Editable) {
        val length = text.length
        // A SPAN_MARK_MARK span whose start equals its end is the marker that getLast searches
        // for.
        text.setSpan(
            StrikethroughSpan(),
            length,
            length,
            Spannable.SPAN_MARK_MARK
        )
    }

    private fun endStrike(text: Editable) {
        val obj = getLast(text, StrikethroughSpan::class.java)
        val where = text.getSpanStart(obj)
        val len = text.length
        text.removeSpan(obj)
        // If no text was written between the tags, no span is added. For example, a mark at 5 with
        // a text length of 9 strikes 5 to 9.
        if (where != len) {
            text.setSpan(
                StrikethroughSpan(),
                where,
                len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun getLast(text: Editable, kind: Class<StrikethroughSpan>): Any? {
        val objs = text.getSpans(0, text.length, kind)
        return if (objs.isEmpty()) {
            null
        } else {
            // Walks back from the end of the array and takes the first span still flagged as a
            // mark.
            objs.indices
                .reversed()
                .firstOrNull { text.getSpanFlags(objs[it]) == Spannable.SPAN_MARK_MARK }
                ?.let { objs[it] }
        }
    }
}
