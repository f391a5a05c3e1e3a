/*
 * Rewrites list-item markers in plain text into indented text markers and records how far each
 * edit shifted the text. The main function handles TextLeadingMarginSpan spans in order of start,
 * either replacing a leading bullet at the paragraph start or inserting the built marker there. It
 * returns the edited text with mappings that ProcessedTextForAnnotatedString.mapPosition uses to
 * translate original offsets.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import android.text.Spanned
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import zendesk.core.ui.android.internal.xml.richtext.lists.TextLeadingMarginSpan

private const val INDENT_UNIT = "    "

private val simpleMarkerRegex = Regex("^[\\*\\-•]\\s*")
private val numberedMarkerRegex = Regex("\\d+[.)]?")

/**
 * Example: indentation 1 with marker "•" gives four spaces, "•", then three spaces, eight
 * characters in all.
 */
private fun buildFormattedMarker(span: TextLeadingMarginSpan): String {
    val indentation = INDENT_UNIT.repeat(span.indentation)
    // Numbered markers such as "1." or "2)" are followed by a single space.
    val needsSpace = numberedMarkerRegex.containsMatchIn(span.string.trim())
    val afterMarker = if (needsSpace) " " else "   " // 3 spaces for bullets
    return indentation + span.string + afterMarker
}

/**
 * Returns the index just after the last newline before start, or 0 if there is none; for "ab\ncd"
 * and start 4 it returns 3.
 */
private fun findParagraphStart(text: CharSequence, start: Int): Int {
    if (start <= 0) return 0
    val idx = text.lastIndexOf('\n', (start - 1).coerceAtLeast(0))
    return if (idx == -1) 0 else idx + 1
}

private fun insertNewMarker(text: StringBuilder, position: Int, marker: String): Int {
    text.insert(position, marker)
    return marker.length
}

/**
 * Returns the length change, which is negative when the matched marker and its whitespace are
 * longer than the replacement.
 */
private fun replaceSimpleMarker(
    text: StringBuilder,
    paragraphStart: Int,
    match: MatchResult,
    replacement: String
): Int {
    val markerStart = paragraphStart + match.range.first
    val markerEnd = paragraphStart + match.range.last + 1
    val delta = replacement.length - (markerEnd - markerStart)
    text.replace(markerStart, markerEnd, replacement)
    return delta
}

fun processListSpansForAnnotatedString(
    spanned: Spanned,
    originalText: String
): ProcessedTextForAnnotatedString {
    // Sorting by start lets cumulativeOffset, the sum of earlier edits, move each later start to
    // its place in the edited builder.
    val listItemSpans = spanned
        .getSpans(0, spanned.length, TextLeadingMarginSpan::class.java)
        .sortedBy(spanned::getSpanStart)

    if (listItemSpans.isEmpty()) return ProcessedTextForAnnotatedString(originalText, persistentListOf())

    val builder = StringBuilder(originalText)
    val positionMappings = mutableListOf<PositionMappingForAnnotatedString>()
    var cumulativeOffset = 0

    for (span in listItemSpans) {
        val originalStart = spanned.getSpanStart(span)
        // A span with no marker text produces neither an edit nor a mapping.
        if (span.string.isEmpty()) continue

        val adjustedStart = originalStart + cumulativeOffset
        val paragraphStart = findParagraphStart(builder, adjustedStart)
        // The substring runs to the end of the builder, but the ^ anchor limits matches to the
        // paragraph's first characters.
        val paragraphText = builder.substring(paragraphStart)
        val match = simpleMarkerRegex.find(paragraphText)
        val replacement = buildFormattedMarker(span)

        val delta = if (match != null) {
            replaceSimpleMarker(builder, paragraphStart, match, replacement)
        } else {
            insertNewMarker(builder, paragraphStart, replacement)
        }

        cumulativeOffset += delta
        // Stores the original start, not the shifted one, because mapPosition compares against
        // original offsets.
        positionMappings.add(PositionMappingForAnnotatedString(originalStart, delta))
    }

    return ProcessedTextForAnnotatedString(
        text = builder.toString(),
        positionMappings = positionMappings.toImmutableList()
    )
}
