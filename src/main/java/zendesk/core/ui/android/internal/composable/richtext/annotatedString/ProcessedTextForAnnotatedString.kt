/*
 * Holds rewritten text together with the position shifts its edits caused.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import kotlinx.collections.immutable.ImmutableList

data class ProcessedTextForAnnotatedString(
    val text: String,
    val positionMappings: ImmutableList<PositionMappingForAnnotatedString>
) {
    /**
     * Adds each offsetChange whose position is at or before the given one and stops at the first
     * later one, so mappings must be ascending; with (0, 6) and (10, 6), position 12 maps to 24.
     */
    fun mapPosition(originalPosition: Int): Int {
        var offset = 0
        for (mapping in positionMappings) {
            if (originalPosition < mapping.originalPosition) break
            offset += mapping.offsetChange
        }
        return originalPosition + offset
    }
}
