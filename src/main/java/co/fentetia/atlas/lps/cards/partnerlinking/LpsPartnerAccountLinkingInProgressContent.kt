/*
 * Draws the partner account linking in progress card body in Compose: a full-width white column
 * holding a centered title, a description and a trailing small spacer, plus a themed preview of
 * it.
 */
package co.fentetia.atlas.lps.cards.partnerlinking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import mx.com.tala.R

@Composable
fun LpsPartnerAccountLinkingInProgressContent(
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the chain, so the white fill also covers the vertical
    // card padding.
    Column(
        modifier = modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = Dimensions.Spacers.cardPadding),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TalaText.OverlineText(
            stringResource(
                R.string.lps_partner_account_linking_in_progress_title
            )
        )

        TalaText.LabelText(
            stringResource(
                R.string.lps_partner_account_linking_in_progress_description
            )
        )

        // As the last child, the spacer gets the itemSpacing gap before it plus its own height,
        // leaving extra room under the description.
        TalaSpacer.TinySpacer()
    }
}


/**
 * Renders the content inside TalaTheme at full width so its text and spacers show with the theme
 * applied.
 */
@Composable
private fun LpsPartnerAccountLinkingInProgressContentPreview() {
    TalaTheme {
        LpsPartnerAccountLinkingInProgressContent(Modifier.fillMaxWidth())
    }
}
