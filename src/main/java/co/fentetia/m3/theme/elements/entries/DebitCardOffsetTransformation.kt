/*
 * Inserts a space after every fourth character up to the twelfth, so 16 digits display as 19
 * characters. It also provides the matching mapping between raw and spaced positions, which
 * Compose uses to place the cursor and selection.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DebitCardOffsetTransformation() : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = StringBuilder().apply {
        text.text.forEachIndexed { index, char ->
            append(char)
            // No space follows the 16th character, so "1234123412341234" becomes "1234 1234 1234
            // 1234".
            if ((index + 1) % 4 == 0 && index + 1 < 16) append(" ")
        }
    }.toString().let { edgeCaseNumber ->

        val offsetMapping = object : OffsetMapping {
            // Each full group of four before the offset adds one space. Raw offset 5 in "12345"
            // maps to 6 in "1234 5", and offsets past 16 map to 19.
            override fun originalToTransformed(offset: Int): Int = when {
                offset < 4 -> offset
                offset < 8 -> offset + 1
                offset < 12 -> offset + 2
                offset <= 16 -> offset + 3
                else -> 19
            }

            // Position 5, just after the first space, maps back to 4, and position 9 maps to 8.
            override fun transformedToOriginal(offset: Int): Int = when {
                offset <= 4 -> offset
                offset <= 9 -> offset - 1
                offset <= 14 -> offset - 2
                offset <= 19 -> offset - 3
                else -> 16
            }
        }

        TransformedText(
            AnnotatedString(edgeCaseNumber),
            offsetMapping
        )
    }

    companion object
}
