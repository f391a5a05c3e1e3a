/*
 * Draws the partner account linking card as a white, full-width column holding an overline title,
 * a description label and a full-width button. Items are centered horizontally and separated by
 * the theme's item spacing. All text comes from string resources, and the only behavior is
 * forwarding button taps to the caller's onCtaClick. A private preview shows the card inside
 * TalaTheme with an empty click handler.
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
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import mx.com.tala.R

// Card body: title, description and a full-width call-to-action button.
@Composable
fun LpsPartnerAccountLinkingRequiredContent(
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val ctaMessage: String = stringResource(R.string.lps_partner_account_linking_cta)
    val titleMessage: String = stringResource(id = R.string.lps_partner_account_linking_title)

    // Modifier order matters: the background is applied before the padding, so the white fill also
    // covers the padded margin around the content.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
        modifier = modifier
            .background(
                color = Color.White,
                shape = RectangleShape,
            )
            .fillMaxWidth(1.0f)
            .padding(all = Dimensions.Spacers.cardPadding),
    ) {
        TalaText.OverlineText(
            text = titleMessage,
        )

        TalaText.LabelText(text = stringResource(R.string.lps_partner_account_linking_description))

        // This spacer adds to the spacedBy gap, giving extra room between the description and the
        // button.
        TalaSpacer.VerticalSpacer()

        TalaButtons.LabeledButton(
            text = StringDisplayText(ctaMessage),
            modifier = Modifier.fillMaxWidth(1.0f),
            onClick = onCtaClick,
        )

        // Adds a small gap below the button on top of the bottom card padding.
        TalaSpacer.TinySpacer()
    }
}

@Composable
private fun LpsPartnerAccountLinkingRequiredContentPreview() {
    // The theme wraps the preview so colors and typography resolve as they do in the hosted view.
    TalaTheme {
        LpsPartnerAccountLinkingRequiredContent(
            onCtaClick = {},
        )
    }
}
