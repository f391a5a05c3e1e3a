/*
 * Maps text to a collapsed range at its end. For example, "abc" gives TextRange(3, 3), which puts
 * the cursor after the last character.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.ui.text.TextRange

private object UpiIdTextRange : (String) -> TextRange {
    override fun invoke(text: String): TextRange {
        val cursorPosition = text.length
        return TextRange(cursorPosition, cursorPosition)
    }
}
