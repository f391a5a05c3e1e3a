package co.fentetia.components.button

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.theme.Colors
import co.fentetia.theme.TalaComposeTheme
import co.fentetia.theme.TalaSizes
import co.fentetia.theme.Typography

/**
 * Tala tertiary button
 *
 * @param text text to display inside button
 * @param modifier addons to customize the behaviour of the button
 * @param color color of text
 * @param isEnabled whether the button is actionable or not
 * @param onClick action on click
 */
@Composable
fun TalaTertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Colors.Button.tertiaryText,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Caller modifiers come first, so any size the caller sets limits the full width and fixed
    // height added after it. isEnabled also switches to the disabled content colour from
    // textButtonColors. The label is non-focusable, so focus lands only on the button.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(TalaSizes.Button.height),
        enabled = isEnabled,
        colors = ButtonDefaults.textButtonColors(
            contentColor = color,
        ),
        content = {
            Text(
                text = text,
                modifier = Modifier.focusable(enabled = false),
                textAlign = TextAlign.Center,
                style = Typography.buttonStyle(),
            )
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun TalaTertiaryButtonPreview() {
    // The theme wrapper makes the preview render with the app theme rather than Material defaults.
    TalaComposeTheme {
        TalaTertiaryButton(
            text = "Tertiary Button",
            isEnabled = true,
            onClick = {},
        )
    }
}
