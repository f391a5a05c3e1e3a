/*
 * Notes that an edit at an original offset moved later positions by offsetChange.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

data class PositionMappingForAnnotatedString(
    val originalPosition: Int,
    val offsetChange: Int
)
