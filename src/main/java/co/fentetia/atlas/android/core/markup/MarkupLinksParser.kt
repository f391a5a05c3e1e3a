/*
 * Turns `[label](@tag)` markup into text that keeps only the labels. Each label is covered by a
 * ClickableTagSpan, carrying the matched SpanType and the given listeners, and by an accent
 * ForegroundColorSpan. One left-to-right scan copies plain text, records each label's range in the
 * output and records the input ranges it dropped. Spans are attached only after the output string
 * is complete. When the input is a SpannableStringBuilder, its spans are moved to output offsets
 * through toParsedOffset.
 */
package co.fentetia.atlas.android.core.markup

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import co.fentetia.atlas.android.core.markup.MarkupParserContract.KnownSpanClicksListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.android.core.markup.MarkupParserContract.UnknownSpanClicksListener
import mx.com.tala.R

class MarkupLinksParser(
    private val context: Context,
) {

    /**
     * Turns `[label](@tag)` markup into the plain label with a clickable, accent-colored span.
     */
    fun parseMarkup(
        sequence: CharSequence,
        knownListener: KnownSpanClicksListener?,
        unknownListener: UnknownSpanClicksListener?,
    ): CharSequence {
        // Empty input, or input with no '[', comes back as the same object with its type and spans
        // unchanged.
        if (sequence.isEmpty() || !sequence.contains("[")) {
            return sequence
        }
        val stringBuilder = SpannableStringBuilder()
        val tagPositions = mutableListOf<Pair<Int, Int>>()
        val spans = mutableListOf<ClickableTagSpan>()
        // Input ranges of deleted markup, in ascending order: each '[' and each whole '](@tag)'.
        val removedRanges = mutableListOf<Pair<Int, Int>>()
        // Input index up to which text has already been copied or consumed.
        var pendingStartIndex = 0
        do {
            val openSquareBracketStart = sequence.indexOf("[", startIndex = pendingStartIndex)
            val openSquareBracketEnd = sequence.indexOf("]", startIndex = openSquareBracketStart)

            // The link part must begin right after ']', as checked below. So '[x] (@y)' stays
            // literal text.
            val openLinkStart = sequence.indexOf("(@", openSquareBracketEnd)
            val openLinkEnd = sequence.indexOf(")", startIndex = openLinkStart)

            if (openSquareBracketStart == -1 || openSquareBracketEnd == -1 || openLinkStart == -1 || openLinkEnd == -1 ||
                openLinkStart != openSquareBracketEnd + 1
            ) {
                if (openSquareBracketStart == -1) {
                    break
                }
                // Malformed markup copies up to and including the '[' and resumes one character
                // later. The bracket stays as text and a later '[' can still open a link. For
                // example, 'a[b' comes out as 'a[b'.
                stringBuilder.append(sequence.subSequence(pendingStartIndex, openSquareBracketStart + 1).toString())
                pendingStartIndex = openSquareBracketStart + 1
            } else {
                stringBuilder.append(sequence.subSequence(pendingStartIndex, openSquareBracketStart).toString())
                // For 'Read [terms](@terms) now', 'Read ' is copied, the label lands at 5..10 in
                // the output, and (5,6) and (11,20) are recorded as removed.
                val tagStart = stringBuilder.length
                stringBuilder.append(sequence.subSequence(openSquareBracketStart + 1, openSquareBracketEnd).toString())
                val tagEnd = stringBuilder.length
                tagPositions.add(Pair(tagStart, tagEnd))
                removedRanges.add(Pair(openSquareBracketStart, openSquareBracketStart + 1))
                removedRanges.add(Pair(openSquareBracketEnd, openLinkEnd + 1))

                val spanType = sequence.subSequence(openLinkStart + 2, openLinkEnd).toString()
                // The tag between '(@' and ')' is matched ignoring case. An unknown tag gives a
                // null SpanType, and that span then goes to the unknown listener.
                spans.add(ClickableTagSpan(SpanType.findByTag(spanType), knownListener, unknownListener))

                // In the example, scanning resumes at 20. After the loop the tail ' now' is
                // copied, giving 'Read terms now'.
                pendingStartIndex = openLinkEnd + 1
            }
        } while (sequence.indexOf("[", pendingStartIndex) != -1)

        if (pendingStartIndex < sequence.length) {
            stringBuilder.append(sequence.subSequence(pendingStartIndex, sequence.length).toString())
        }
        // The pieces were appended as plain strings, so the output has no spans until they are set
        // here.
        val spannableString = SpannableString(stringBuilder.toString())
        val accentColor = context.getColor(R.color.primary_accent)
        // tagPositions and spans are added in step, so index it pairs each span with its label
        // range.
        spans.indices.forEach {
            val spanStart = tagPositions[it].first
            val spanEnd = tagPositions[it].second
            spannableString.setSpan(
                spans[it],
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spannableString.setSpan(
                ForegroundColorSpan(accentColor),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // Spans already on a builder input are copied over. Start and end each shift left by the
        // markup length removed before them; an offset inside removed markup moves to where that
        // markup was. In the example a span over "now" shifts by 26 - 12 = 14.
        if (sequence is SpannableStringBuilder) {
            // Any::class.java returns every span on the input, whatever its type. Each span is
            // reattached with EXCLUSIVE_EXCLUSIVE flags rather than its own flags.
            sequence.getSpans(0, sequence.length, Any::class.java).forEach { span ->
                var spanStart = sequence.getSpanStart(span)
                var spanEnd = sequence.getSpanEnd(span)
                spanStart = toParsedOffset(spanStart, removedRanges)
                spanEnd = toParsedOffset(spanEnd, removedRanges)
                spannableString.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }

    /**
     * For each removed range, subtracts the part that lies before offset; ranges after offset add
     * zero. With (5,6) and (11,20), offset 21 becomes 21 - 1 - 9 = 11, and offset 15 becomes 15 -
     * 1 - 4 = 10.
     */
    private fun toParsedOffset(offset: Int, removedRanges: List<Pair<Int, Int>>): Int =
        offset - removedRanges.sumOf { (start, end) -> (minOf(offset, end) - start).coerceAtLeast(0) }
}
