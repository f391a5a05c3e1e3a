/*
 * Builds the primary button by fixing the label color to the primary button text color and handing
 * everything else to talaButtonComponent: text, modifier, enabled state, click handler and
 * optional leading content.
 */
package co.fentetia.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.theme.Colors
import co.fentetia.theme.TalaComposeTheme

@Composable
public fun TalaPrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
    leading: (@Composable () -> Unit)? = null
) {
    // Only the text color sets the primary look here.
    val color = Colors.ButtonTextColors.primary
    talaButtonComponent(
        text = text,
        modifier = modifier,
        textColor = color,
        isEnabled = isEnabled,
        onClick = onClick,
        leading = leading
    )
}

@Composable
@Preview
private fun TalaPrimaryButtonPreview() {
    TalaComposeTheme {
        // Shows the button in TalaComposeTheme with no leading content.
        TalaPrimaryButton(text = "Click Me", onClick = { println("Button Click") } )
    }
}
