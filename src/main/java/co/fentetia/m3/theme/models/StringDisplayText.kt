package co.fentetia.m3.theme.models

import androidx.compose.runtime.Composable

/**
 * A DisplayText which displays the specified [text].
 */
data class StringDisplayText(val text: String) : DisplayText {
    /**
     * Returns text unchanged, with no resource lookup or formatting.
     */
    @Composable override fun getText(): String = text
}
