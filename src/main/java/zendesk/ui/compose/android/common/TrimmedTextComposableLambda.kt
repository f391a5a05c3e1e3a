/*
 * Wraps a call to the TrimmedText composable in a composable function object. The constructor
 * captures every argument and invoke passes each one on unchanged, so the call can be handed
 * around as content and emitted later.
 */
package zendesk.ui.compose.android.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

internal class TrimmedTextComposableLambda(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val textStyle: TextStyle,
    private val backgroundColor: Color,
    private val secondaryColor: Color,
    private val tertiaryColor: Color,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val overflow: TextOverflow,
    private val minLines: Int,
) : @Composable() (() -> Unit) {
    /**
     * Each invocation re-emits TrimmedText with the same captured values. To draw different text
     * or styling, build a new instance, because the fields cannot change.
     */
    @Composable
    override fun invoke() {
        TrimmedText(
            text = text,
            modifier = modifier,
            color = color,
            textStyle = textStyle,
            backgroundColor = backgroundColor,
            secondaryColor = secondaryColor,
            tertiaryColor = tertiaryColor,
            maxLines = maxLines,
            softWrap = softWrap,
            overflow = overflow,
            minLines = minLines,
        )
    }
}
