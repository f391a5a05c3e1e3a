/*
 * Joins display texts in list order with no separator, so an empty list gives an empty string.
 */
package co.fentetia.m3.theme.models

import androidx.compose.runtime.Composable

internal data class ConcatDisplayText(private val parts: List<DisplayText>) : DisplayText {
    @Composable
    override fun getText() = buildString {
        parts.forEach { text -> append(text.getText()) }
    }
}
