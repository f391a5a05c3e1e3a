/*
 * Draws the decision-pending card: a teal banner with a centred image, above a padded column
 * holding the title, the description and a full-width reload button. The button's label is
 * resolved once and handed back through onReloadClick, so the caller gets the same localized text
 * the user sees. The preview wraps the card in TalaTheme with a no-op handler.
 */
package co.fentetia.atlas.lps.cards.decisionpending.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

@Composable
fun LpsDecisionPendingContent(
  modifier: Modifier = Modifier,
  onReloadClick: (String) -> Unit,
) {

  // This is read once per composition, so the button label and the value passed to onReloadClick
  // are always the same string.
  val reloadText = stringResource(R.string.lps_decision_pending_reload)
  // The white background is chained after the caller's modifier, so any padding the caller adds
  // lies outside the white area.
  Column(
    modifier = modifier.background(Color.White),
  ) {

    Box(modifier = Modifier
      .fillMaxWidth()
      .background(Palette.Teal.Base)
      .padding(vertical = Dimensions.Spacers.ContentPadding)) {
      // The title string also serves as the image's accessibility description.
      Image(
        painter = painterResource(id = R.drawable.img_decision_pending),
        contentDescription = stringResource(R.string.lps_decision_pending_title),
        modifier = Modifier.align(Alignment.Center),
      )
    }
    // spacedBy puts ItemSpacing between every pair of children, so the spacers below add to that
    // gap rather than replace it.
    Column(modifier = Modifier
      .fillMaxWidth()
      .padding(Dimensions.Spacers.ContentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.ItemSpacing)) {
        TalaText.OverlineText(stringResource(R.string.lps_decision_pending_title))
        TalaText.LabelText(stringResource(R.string.lps_decision_pending_description))
        TalaSpacer.VerticalSpacer()
        TalaButtons.LabeledButton(text = StringDisplayText(reloadText),
                                  modifier = Modifier.fillMaxWidth(),
                                  onClick = {
                                    onReloadClick(reloadText)
                                  })

        // This trailing spacer follows the button, inside the column's padding.
        TalaSpacer.TinySpacer()
      }

  }
}

@Composable
fun LpsDecisionPendingContentPreview() {
  TalaTheme {
    LpsDecisionPendingContent(
      modifier = Modifier.fillMaxWidth(),
      onReloadClick = { },
    )
  }
}
