/*
 * Draws a two-part card saying money is almost ready to pick up. An orange banner holds an
 * illustration above a white panel with a headline, a description and a full-width button. The
 * composable keeps no state. Its only output is the button click, which goes straight to
 * onViewDetailsClick.
 */
package co.fentetia.atlas.loans.card.otc.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import co.fentetia.m3.theme.Palette.Orange
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText

import mx.com.tala.R

@Composable
fun QrAlmostReadyCardContent(onViewDetailsClick: () -> Unit, modifier: Modifier = Modifier) {
  Column(modifier = modifier) {
    // The illustration is decorative, so contentDescription is null and accessibility services
    // skip it. Its orange background fills the width, and the vertical padding sets the banner's
    // height.
    Image(
        painter = painterResource(id = R.drawable.ic_qr_almost_ready),
        contentDescription = null,
        modifier =
            Modifier.background(Orange.color, RectangleShape)
                .fillMaxWidth(1f)
                .padding(vertical = TalaTheme.spacerDimensions.large),
    )

    // The white panel has medium padding on the top and sides but large padding at the bottom,
    // which leaves extra room under the button.
    Column(
        modifier =
            Modifier.background(Color.White, RectangleShape)
                .padding(
                    bottom = TalaTheme.spacerDimensions.large,
                    start = TalaTheme.spacerDimensions.medium,
                    end = TalaTheme.spacerDimensions.medium,
                    top = TalaTheme.spacerDimensions.medium,
                ),
    ) {
      TalaText.HeadlineText(text = stringResource(id = R.string.money_almost_ready_to_pick_up_header))

      TalaSpacer.TinySpacer()

      TalaText.SubtitleText(text = stringResource(id = R.string.money_almost_ready_to_pick_up_description))

      TalaSpacer.HorizontalSpacer()

      TalaButtons.LabeledButton(
          text = StringDisplayText(stringResource(R.string.money_almost_ready_to_pick_up_view_details)),
          onClick = { onViewDetailsClick() },
          modifier = Modifier.fillMaxWidth(1f),
      )
    }
  }
}

@Composable
private fun QrAlmostReadyCardContentPreview() {
  // The preview renders the card inside the app theme with a click handler that does nothing.
  TalaComposeTheme { QrAlmostReadyCardContent({}) }
}
