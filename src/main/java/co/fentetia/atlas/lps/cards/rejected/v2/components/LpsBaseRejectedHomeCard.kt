/*
 * Draws the rejected-state home card. A full-width cover image sits on a band in the caller's
 * color, above a padded column holding a headline, an optional description and a full-width
 * labeled button. The whole card has a white background. Texts, colors, image and click handler
 * come from the caller, while inner spacing comes from TalaTheme.spacerDimensions.
 */
package co.fentetia.atlas.lps.cards.rejected.v2.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

@Composable
public fun LpsBaseRejectedHomeCard(
  backgroundColor: Color,
  @DrawableRes coverImage: Int,
  title: String,
  description: String?,
  buttonText: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  coverImagePaddingVertical: Dp = 16.dp,
) {
  // The caller's modifier is applied before the white background. Any padding the caller adds
  // therefore falls outside the white area.
  Column(
    modifier = modifier
      .background(
        color = Color.White,
        shape = RectangleShape,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // A null contentDescription marks the image as decorative. The background is applied before
    // the padding, so the colored band also fills the vertical padding. With the default of 16.dp,
    // that is 16.dp of color above and below the image.
    Image(
      painter = painterResource(coverImage),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth()
        .background(
          color = backgroundColor,
          shape = RectangleShape,
        ).padding(vertical = coverImagePaddingVertical),
    )

    Column(
      modifier = Modifier.fillMaxWidth()
        .padding(TalaTheme.spacerDimensions.contentPadding),
      verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.contentSpacing),
      horizontalAlignment = Alignment.Start,
    ) {
      TalaText.HeadlineText(title)

      // Both null and "" skip the text. With no description, only the title and button remain,
      // separated by a single contentSpacing gap.
      if (description?.isNotEmpty() == true) {
        TalaText.Text(description)
      }

      // This top padding adds to the spacedBy gap. The space above the button is contentSpacing
      // plus buttonPadding.
      TalaButtons.LabeledButton(
        text = StringDisplayText(buttonText),
        onClick = onClick,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = TalaTheme.spacerDimensions.buttonPadding),
      )
    }
  }
}

/**
 * This preview uses sample English texts and the secondary base palette color, and its click
 * handler does nothing.
 */
@Preview
@Composable
private fun LpsBaseRejectedHomeCardPreview() {
  TalaComposeTheme {
    LpsBaseRejectedHomeCard(
      backgroundColor = TalaTheme.palette.secondary.base,
      coverImage = R.drawable.img_rejected_can_not_reapply,
      title = "Application not approved",
      description = "Approval depends on many factors including your application information",
      buttonText = "View details",
      onClick = { },
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
