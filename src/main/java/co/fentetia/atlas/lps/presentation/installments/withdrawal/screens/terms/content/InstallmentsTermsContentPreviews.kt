package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.content

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel.ExternalLink.Type as ExternalLinkType
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag

@Composable
@Preview
private fun InstallmentsTermsInformationalTextsPreview() {
    TalaTheme {
        InstallmentsTermsInformationalTexts(
            uiModel = InstallmentsTermsUiModel.valuePreview,
            onDisclosureLinkClicked = { _, _ -> }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    InstallmentsTermsAmounts(items = preview.paymentInfoItems)
}

@Preview
@Composable
private fun Preview() {
    InstallmentsTermsCheckboxes(
        uiModel = preview,
        uiActions = InstallmentsTermsUiActions.emptyUiActions,
    )
}

/**
 * Renders the screen with the shared preview model and empty actions.
 */
@Preview
@Composable
private fun Preview() = InstallmentsTermsMainContent(
    uiModel = preview,
    uiActions = InstallmentsTermsUiActions.emptyUiActions,
    scrollState = rememberScrollState()
)
