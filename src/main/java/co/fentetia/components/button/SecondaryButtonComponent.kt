/*
 * Draws the secondary button as an outlined Material button with a full width, a fixed height and
 * rounded corners, all taken from TalaSizes.ButtonSizes. Unlike the primary button, it takes no
 * leading slot and sets no text color of its own. A preview shows it inside TalaComposeTheme.
 */
package co.fentetia.components.button

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.theme.TalaComposeTheme
import co.fentetia.theme.TalaSizes

/*******************************
 * Secondary Button
 ******************************/

@Composable
public fun TalaSecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so fillMaxWidth and the fixed height are
    // applied after it. Disabling the button only passes isEnabled through to enabled.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .height(TalaSizes.ButtonSizes.height),
        enabled = isEnabled,
        shape = RoundedCornerShape(TalaSizes.ButtonSizes.cornerRadius)
    ) {
        // The label is marked focusable(false), so it adds no focus target of its own inside the
        // button.
        Text(
            modifier = Modifier.focusable(false),
            text = text,
            textAlign = TextAlign.Center
        )
    }
}

/*******************************
 * Preview
 ******************************/

@Composable
@Preview
private fun TalaSecondaryButtonPreview() {
    TalaComposeTheme {
        TalaSecondaryButton(text = "Click Me", onClick = { println("Button Click") } )
    }
}
