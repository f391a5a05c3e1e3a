/*
 * Draws a card as a Compose layout: a full-width coloured header with an image pinned to its
 * bottom centre, then a padded column with a title, a description and a full-width button. The
 * colour, image and texts all come from the ui model, and the button click goes to the caller's
 * callback, so the card keeps no state.
 */
package co.fentetia.atlas.lps.cards.expired.v2.content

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.lps.cards.expired.model.LpsExpiredCardUiModel
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText

/**
 * Renders the card inside TalaComposeTheme with fixed resource ids and an empty click lambda.
 */
@Composable
private fun LpsExpiredV2ContentPreview() {
  TalaComposeTheme {
      LpsExpiredV2Content(
          LpsExpiredCardUiModel(
              mx.com.tala.R.color.lps_home_cards_header_color,
              mx.com.tala.R.drawable.img_one_draw_expired_ph,
              ResourceDisplayText(mx.com.tala.R.string.lps_expired_home_card_title_v2),
              ResourceDisplayText(mx.com.tala.R.string.lps_expired_home_card_description_v2),
              ResourceDisplayText(mx.com.tala.R.string.lps_expired_home_card_button_v2),
          ),
          {},
          Modifier.fillMaxWidth(),
      )
  }
}

/**
 * Expired card: a coloured header with the cover image at its bottom, followed by
 * the title, the description and the reapply button.
 */
@Composable
fun LpsExpiredV2Content(
  uiModel: LpsExpiredCardUiModel,
  onReapplyNow: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The header Box paints over this bone100 background, so it shows only behind the text section.
  Column(modifier = modifier.background(Palette.Bone.bone100)) {
      // No height is set, so the header is as tall as its image, while fillMaxWidth stretches the
      // colour across the full width.
      Box(
          modifier = Modifier
              .fillMaxWidth()
              .background(colorResource(uiModel.headerBackgroundColor)),
      ) {
          // A null contentDescription leaves the image out of accessibility output.
          Image(
              painter = painterResource(uiModel.coverImageRes),
              contentDescription = null,
              modifier = Modifier.align(Alignment.BottomCenter),
          )
      }
      // spacedBy puts a medium gap between each pair of children, so the button's small top
      // padding adds to that gap.
      Column(
          modifier = Modifier
              .fillMaxWidth()
              .padding(TalaTheme.spacerDimensions.large),
          verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.medium),
      ) {
          // The title and description are resolved here with getText(), but buttonText is passed
          // to the button as the ResourceDisplayText itself.
          TalaText.HeadlineText(uiModel.title.getText())
          TalaText.SubtitleText(uiModel.description.getText())
          TalaButtons.LabeledButton(
              uiModel.buttonText,
              onReapplyNow,
              Modifier
                  .fillMaxWidth()
                  .padding(top = TalaTheme.spacerDimensions.small),
          )
      }
  }
}
