/*
 * Draws a loan card as one column: a teal banner image on top, then a white section with a
 * headline, a description and a full-width button. Tapping the button calls the caller's
 * onViewDetailsClick. The preview wraps the card in TalaComposeTheme and passes an empty click
 * handler.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

@Preview
@Composable
internal fun MoneyReadyToPickUpLoanCardContentPreview() {
  // The theme wrapper supplies the TalaTheme spacing values that the card reads.
  TalaComposeTheme {
    MoneyReadyToPickUpLoanCardContent(
      modifier = Modifier.fillMaxWidth(),
      onViewDetailsClick = {},
    )
  }
}

@Composable
internal fun MoneyReadyToPickUpLoanCardContent(
  onViewDetailsClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier applies only to this outer column. The children build their own
  // modifiers.
  Column(
    modifier = modifier,
  ) {
    // Background comes before padding, so the teal also fills the large vertical padding above and
    // below the icon.
    Image(
      painter = painterResource(R.drawable.ic_multidraw_plane),
      contentDescription = "ic_multidraw_plane",
      modifier = Modifier
        .background(Palette.Teal.Primary)
        .fillMaxWidth()
        .padding(vertical = TalaTheme.spacerDimensions.large),
    )
    // This section uses medium padding on three sides and large padding at the bottom, below the
    // button.
    Column(
      modifier = Modifier
        .background(Color.White)
        .padding(
          start = TalaTheme.spacerDimensions.medium,
          top = TalaTheme.spacerDimensions.medium,
          end = TalaTheme.spacerDimensions.medium,
          bottom = TalaTheme.spacerDimensions.large,
        ),
    ) {
      TalaText.HeadlineText(text = stringResource(R.string.money_ready_to_pick_up_header))
      TalaSpacer.TinySpacer()
      TalaText.BodyText(text = stringResource(R.string.money_ready_to_pick_up_description))
      TalaSpacer.HorizontalSpacer()
      // Each click runs a new lambda that calls onViewDetailsClick with no arguments.
      TalaButtons.LabeledButton(
        text = StringDisplayText(stringResource(R.string.money_ready_to_pick_up_view_details)),
        onClick = { onViewDetailsClick() },
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}
