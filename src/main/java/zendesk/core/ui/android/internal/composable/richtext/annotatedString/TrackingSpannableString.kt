/*
 * Records each non-null span set on the text with its range and flags, so URL spans attached
 * during parsing can later be read back as LinkInfo entries, in the order they were set.
 * removeSpan drops every record equal to the removed span, keeping the list in step with the spans
 * actually attached.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import android.text.SpannableString
import android.text.style.URLSpan

/**
 * Custom SpannableString that tracks spans set on it to extract parsed link data.
 */
internal class TrackingSpannableString(source: CharSequence) : SpannableString(source) {
    private val trackedSpans = mutableListOf<SpanData>()

    data class SpanData(
        val span: Any,
        val start: Int,
        val end: Int,
        val flags: Int,
    )

    /**
     * Only URLSpan records are kept, and their start and end are the offsets originally passed to
     * setSpan.
     */
    fun extractUrlSpans(): List<LinkInfo> =
        trackedSpans
            .filter { it.span is URLSpan }
            .map { spanData ->
                val urlSpan = spanData.span as URLSpan
                LinkInfo(
                    url = urlSpan.url,
                    start = spanData.start,
                    end = spanData.end,
                )
            }

    override fun setSpan(
        what: Any?,
        start: Int,
        end: Int,
        flags: Int,
    ) {
        // Recording after the superclass call means a call that throws on a bad range leaves no
        // record behind.
        super.setSpan(what, start, end, flags)
        what?.let { span ->
            trackedSpans.add(SpanData(span, start, end, flags))
        }
    }

    override fun removeSpan(what: Any?) {
        super.removeSpan(what)
        trackedSpans.removeAll { it.span == what }
    }
}
