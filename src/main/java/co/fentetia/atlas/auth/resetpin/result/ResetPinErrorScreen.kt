/*
 * Draws the reset-PIN error result page for one ResetPinErrorType, with three previews, one per
 * type. The type supplies the image, title, description and button texts as resource ids. Clicks
 * are passed up unchanged through the two callbacks, so the screen itself holds no state. A
 * secondary button appears only when the type defines text for it.
 */
package co.fentetia.atlas.auth.resetpin.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage

/**
 * Empty lambdas let the previews render without a view model; Blocked, TemporarilyLocked and
 * Failed each get their own preview.
 */
@Preview
@Composable
fun PreviewBlocked() {
  TalaTheme {
    ResetPinErrorScreen(
        type = ResetPinErrorType.Blocked,
        onPrimaryClick = {},
        onCloseClick = {},
    )
  }
}

@Preview
@Composable
fun PreviewTemporarilyLocked() {
  TalaTheme {
    ResetPinErrorScreen(
        type = ResetPinErrorType.TemporarilyLocked,
        onPrimaryClick = {},
        onCloseClick = {},
    )
  }
}

@Preview
@Composable
fun PreviewFailed() {
  TalaTheme {
    ResetPinErrorScreen(
        type = ResetPinErrorType.Failed,
        onPrimaryClick = {},
        onCloseClick = {},
    )
  }
}

@Composable
internal fun ResetPinErrorScreen(
  type: ResetPinErrorType,
  onPrimaryClick: () -> Unit,
  onCloseClick: () -> Unit,
) {
  Box(
      modifier = e_2.v(Modifier.fillMaxSize()),
      contentAlignment = Alignment.Center,
  ) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // weight(1F) gives this box all the column height the optional bottom button does not use.
      // The result content stays centred in that space and the button is pushed to the bottom.
      Box(
          modifier = Modifier.weight(1F),
          contentAlignment = Alignment.Center,
      ) {
        TalaPage.PageResult(
            iconRes = type.imageRes,
            title = ResourceDisplayText(type.titleRes),
            primaryAction = ActionButtonModel(
                text = ResourceDisplayText(type.primaryButtonRes),
                onClick = onPrimaryClick,
            ),
            message = ResourceDisplayText(type.descriptionRes),
            modifier = Modifier.padding(bottom = talaSpacerDimensions.size0),
            onClose = onCloseClick,
        )
      }

      // A null secondaryButtonRes skips the button, and the page then fills the whole column.
      type.secondaryButtonRes?.let {
        TalaButtons.PaddedButton(
            text = ResourceDisplayText(it),
            onClick = onCloseClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = talaSpacerDimensions.size16),
            contentPadding = PaddingValues(bottom = talaSpacerDimensions.size8),
        )
      }
    }
  }
}
