/*
 * Draws a rejected-state home card as a Compose column: a full-width cover image on a
 * caller-chosen color band, then a padded block with headline, body text and a full-width primary
 * button that calls the caller's callback. Text and image come from resource IDs resolved during
 * composition, and spacing comes from theme dimensions.
 */
package co.fentetia.atlas.lps.cards.rejected.onedraw.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import resources.DrawableIds
import resources.LpsStrings

@Composable
public fun LpsBaseRejectedHomeCard(
   backgroundColor: Color,
   @DrawableRes coverImage: Int,
   @StringRes title: Int,
   @StringRes description: Int,
   @StringRes buttonText: Int,
   onClick: () -> Unit,
   modifier: Modifier = Modifier
) {
   // White is applied to the caller's modifier, so the caller sets size and placement while
   // backgroundColor tints only the image band.
   Column(
      modifier = modifier.background(Color.White),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
   ) {
      // Background comes before padding, so the color also fills the vertical padding; a null
      // contentDescription leaves the image unlabeled for accessibility.
      Image(
         painter = painterResource(coverImage),
         contentDescription = null,
         modifier = Modifier.fillMaxWidth().background(backgroundColor).padding(vertical = TalaTheme.dimensions.cardPadding)
      );
      Column(
         modifier = Modifier.fillMaxWidth().padding(TalaTheme.dimensions.cardPadding),
         verticalArrangement = Arrangement.spacedBy(TalaTheme.dimensions.itemSpacing),
         horizontalAlignment = Alignment.Start
      ) {
         TalaText.Headline(stringResource(title))
         TalaText.Body(stringResource(description))
         // The button's top padding adds to the itemSpacing gap from spacedBy.
         TalaButtons.Primary(
            stringResource(buttonText),
            onClick,
            Modifier.fillMaxWidth().padding(top = TalaTheme.dimensions.buttonPadding)
         )
      }
   }
}

@Preview
@Composable
private fun LpsBaseRejectedHomeCardPreview() {
   // The card reads TalaTheme values, so the preview runs it inside TalaComposeTheme.
   TalaComposeTheme {
      LpsBaseRejectedHomeCard(
         TalaTheme.colors.surface.primary,
         DrawableIds.lpsRejectedCover,
         LpsStrings.lpsRejectedTitle,
         LpsStrings.lpsRejectedDescription,
         LpsStrings.lpsRejectedButton,
         onClick = {},
         modifier = Modifier.fillMaxWidth()
      )
   }
}
