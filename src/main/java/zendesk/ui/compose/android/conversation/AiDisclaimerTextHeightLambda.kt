/*
 * Returns the pixel height of the text when it is laid out with a centred style passed through
 * adjustTextStyle.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import zendesk.ui.compose.android.utils.adjustTextStyle

internal class AiDisclaimerTextHeightLambda(
    private val layoutContext: TextMeasurer,
    private val text: String,
    private val textStyle: TextStyle,
) :
    Function0<Int> {
    override fun invoke(): Int {
        val mutatedTextStyle = adjustTextStyle(textStyle.copy(textAlign = TextAlign.Center))
        return layoutContext.measure(
            text = text,
            style = mutatedTextStyle,
            constraints = Constraints(),
        ).size.height
    }
}
