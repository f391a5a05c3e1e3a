/*
 * Lets the informational-texts block of the installments terms screen be seen in the design tool,
 * using the shared preview state.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.util.preview
import co.fentetia.m3.theme.spacerDimensions

@Preview
@Composable
private fun InformationalTextsComposablePreview() {
    // The click handler ignores both of its arguments, so tapping a link in the preview does
    // nothing.
    InstallmentsTermsInformationalTexts(
        state = preview,
        onDisclosureLinkClicked = { _, _ -> },
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(spacerDimensions.contentPadding),
    )
}
