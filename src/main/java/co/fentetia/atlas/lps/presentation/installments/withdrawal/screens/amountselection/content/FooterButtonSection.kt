/*
 * Lays out a single continue button inside a Row. The caller supplies the button label as
 * DisplayText and the click handler, and it sets the Row's size and placement through modifier.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.models.DisplayText

@Preview
@Composable
private fun FooterButtonSectionPreview( ) {
    TalaTheme {
    }
}

@Composable
fun FooterButtonSection(
    continueButton: DisplayText,
    onContinueClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
            // The label and click handler are passed positionally. fillMaxWidth makes the button
            // span the width the Row gets from the caller's modifier.
            TalaButtons.LabeledButton(
                continueButton,
                onContinueClicked,
                modifier = Modifier.fillMaxWidth()
            )
    }
}
