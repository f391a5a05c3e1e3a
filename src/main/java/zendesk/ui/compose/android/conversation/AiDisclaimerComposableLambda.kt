/*
 * Function object that renders AiDisclaimer with colours, modifier, text and style captured at
 * construction, so the call can be passed around as composable content.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class AiDisclaimerComposableLambda(
    private val color: Color,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val modifier: Modifier,
    private val text: String,
    private val textStyle: TextStyle,
) : @Composable() (() -> Unit) {
    /**
     * Forwards every captured value unchanged, so showing different text needs a new instance.
     */
    @Composable
    override fun invoke() {
        AiDisclaimer(
            color = color,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            modifier = modifier,
            text = text,
            textStyle = textStyle,
        )
    }
}
