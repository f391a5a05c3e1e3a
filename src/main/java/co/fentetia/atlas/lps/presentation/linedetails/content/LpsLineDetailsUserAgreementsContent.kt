/*
 * Shows each agreement link as clickable primary-colored button text, one under another in a
 * padded column, and hands the tapped link's agreement info to the caller's onClick.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.linedetails.Agreements
import co.fentetia.atlas.lps.presentation.linedetails.AgreementInfo

import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * The sizes used below come from talaSpacerDimensions, which the with() block puts in scope.
 */
@Composable
fun LpsLineDetailsUserAgreementsContent(
    agreements: Agreements.Links,
    onClick: (AgreementInfo) -> Unit,
    modifier: Modifier = Modifier,
) = with(talaSpacerDimensions) {
    // Padding is size16 at the sides and size12 at the top and bottom, with size16 between links;
    // an empty list still gives an empty padded column.
    Column(
        modifier = modifier.padding(horizontal = size16, vertical = size12),
        verticalArrangement = Arrangement.spacedBy(size16),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each test tag holds the link's index, so tags stay distinct even when two links share a
        // description; for example, the second link is tagged
        // "lps_line_details_user_agreement_1_link".
        agreements.links.forEachIndexed { index, link ->
            TalaText.ButtonText(
                text = link.description.getText(),
                modifier = Modifier
                    .debugTestTag("lps_line_details_user_agreement_${index}_link")
                    .clickable { onClick(link.agreementInfo) },
                color = TalaTextColor.PrimaryClickable,
            )
        }
    }
}

@Preview
@Composable
private fun LpsLineDetailsUserAgreementsContentPreview() {
    TalaTheme {}
}
