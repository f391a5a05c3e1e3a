/*
 * Renders a dismissible informational card as one horizontal row: an image, a text column and a
 * close button. Everything shown comes from the UI model, and taps are forwarded to the UI actions
 * callbacks. The preview wraps the card in the app theme.
 */
package co.fentetia.atlas.lps.cards.dueinformation.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.lps.cards.dueinformation.model.LpsDueInformationCardUiActions
import co.fentetia.atlas.lps.cards.dueinformation.model.LpsDueInformationCardUiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.spacerDimensions
import mx.com.tala.R

@Composable
fun LpsDueInformationCardContent(
    uiModel: LpsDueInformationCardUiModel,
    uiActions: LpsDueInformationCardUiActions,
    modifier: Modifier = Modifier,
) {
    val spacers = spacerDimensions
    Row(
        modifier
            .background(
                uiModel.backgroundColor,
                shape = RoundedCornerShape(Dimensions.Radius.radius),
            )
            .padding(spacers.size16),
        Arrangement.spacedBy(spacers.size8),
        Alignment.CenterVertically,
    ) {
        // The image has a null content description, so accessibility services treat it as
        // decorative.
        Image(painterResource(uiModel.imageResId), null)
        // With weight 1F and fill true, the column takes all width left after the image and close
        // button, so long text wraps instead of pushing the button out of the row.
        Column(
            Modifier.weight(1F, true),
            Arrangement.spacedBy(spacers.size4),
            Alignment.Start,
        ) {
            TalaText.TitleText(uiModel.description.getText())
            // Only this text is clickable, not the whole card, and tapping it calls onLearnMore.
            TalaText.ButtonText(
                uiModel.action.text.getText(),
                Modifier.clickable(onClick = { uiActions.onLearnMore() }),
                color = uiModel.action.textColor,
            )
        }
        // onDismiss is passed directly as the click handler, so dismissing needs no extra
        // wrapping.
        IconButton(
            onClick = uiActions.onDismiss,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = TalaTheme.palette.icon.primary,
            )
        }
    }
}

@Composable
private fun LpsDueInformationCardContentPreview(
    uiModel: LpsDueInformationCardUiModel,
) = TalaComposeTheme {
    // Previews use emptyUiActions with full width, so only the given uiModel changes what is
    // shown.
    LpsDueInformationCardContent(
        uiModel,
        LpsDueInformationCardUiActions.emptyUiActions,
        Modifier.fillMaxWidth(),
    )
}
