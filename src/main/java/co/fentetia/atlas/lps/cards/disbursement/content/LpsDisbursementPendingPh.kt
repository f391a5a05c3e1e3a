/*
 * Shows a pending-disbursement card: an illustration band on the theme's primary background above
 * a white panel with the model's title, description and a full-width primary button. Data flows
 * one way from uiModel into the three text slots, and button taps are passed straight to the
 * caller's onClick. The composable holds no state of its own. The caller's modifier applies only
 * to the outer column.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.cards.disbursement.DisbursementCardModels
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaSpacing
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText

import resources.DrawableIds

@Preview
@Composable
private fun LpsDisbursementContentPreviewPh() {
  TalaComposeTheme {
  }
}

@Composable
fun LpsDisbursementPendingPh(
  uiModel: DisbursementCardModels.UiModel,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start, // top left aligned
    modifier = modifier,
  ) {
    // The band fills the width and wraps its height, so it is as tall as the image plus the
    // image's top padding.
    Box(
      modifier = Modifier
        .background(TalaTheme.tokens.backgrounds.primary)
        .fillMaxWidth()
        .wrapContentHeight(),
      contentAlignment = Alignment.TopStart,
    ) {
      // The padding has no bottom edge, so the illustration sits flush against the white panel. A
      // null contentDescription marks it as decorative for screen readers.
      Image(
        painter = painterResource(id = DrawableIds.disbursementPending),
        contentDescription = null,
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .fillMaxWidth()
          .padding(
            start = TalaSpacing.medium,
            top = TalaSpacing.small,
            end = TalaSpacing.medium,
          ),
      )
    }

    // The padding comes after the background, so the white also covers the padded margin.
    Column(
      modifier = Modifier
        .background(color = Color.White)
        .padding(TalaSpacing.medium),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      TalaText.title(text = uiModel.title)
      // There is small spacing between the title and the body, and wider medium spacing before the
      // button.
      Spacer(modifier = Modifier.height(height = TalaSpacing.small))
      TalaText.body(text = uiModel.description)
      Spacer(modifier = Modifier.height(height = TalaSpacing.medium))
      TalaButtons.primary(
        text = uiModel.buttonText,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}
