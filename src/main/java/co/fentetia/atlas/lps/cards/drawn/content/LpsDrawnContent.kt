/*
 * Renders a card for a drawn state from an LpsDrawnUiModel and passes the two click callbacks down
 * to the button composables. LpsDrawnContent stacks an optional top banner above a padded column.
 * That column holds the due date, an optional installment indicator beside the amount, optional
 * extra and interest notes, either the breakdown or a late-fee disclaimer, and one of two button
 * layouts. The helper composables read only the same model. Null fields drop their element, and
 * boolean flags pick between alternative blocks.
 */
package co.fentetia.atlas.lps.cards.drawn.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaMultiProgressIndicator
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R

@Composable
fun LpsDrawnContent(
  uiModel: LpsDrawnUiModel,
  onMakePaymentClicked: () -> Unit,
  onNeedHelpClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes before background, so its size and padding are applied outside the
  // coloured shape. Only the top corners are rounded, so the bottom edge stays square.
  Column(
    modifier = modifier.background(
      color = TalaTheme.palette.background.primary,
      shape = RoundedCornerShape(
        topStart = Dimensions.Radius.large,
        topEnd = Dimensions.Radius.large,
      ),
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The banner sits outside the padded inner column, so it spans the full card width without the
    // 16 padding.
    uiModel.topBanner?.let {
      LpsDrawnTopBanner(
        topBanner = it,
        modifier = Modifier.fillMaxWidth(),
      )
    }

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(all = TalaTheme.spacerDimensions.size16),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The due date text is always shown, unlike the nullable fields below it.
      TalaText.OverlineText(text = uiModel.dueDateInformation.getText())

      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = TalaTheme.spacerDimensions.size8),
        horizontalArrangement = Arrangement.spacedBy(space = TalaTheme.spacerDimensions.size16),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // When installments is null, only the amount remains in the row and spacedBy adds no gap.
        // The indicator label is the current value as plain text, so a current of 2 shows "2".
        uiModel.installments?.let {
          TalaMultiProgressIndicator.MultiProgressIndicator(
            state = it.progressState,
            text = StringDisplayText(it.current.toString()),
          )
        }

        TalaText.BodyText(text = uiModel.amount.getText())
      }

      // The extra amount note is drawn only when the model supplies one, with 8 of bottom spacing.
      uiModel.amountExtraInformation?.let {
        TalaText.Text(
          text = it.getText(),
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = TalaTheme.spacerDimensions.size8),
        )
      }

      // The interest note uses the error text colour and 12 of bottom spacing, more than the note
      // above.
      uiModel.interestPerDayInformation?.let {
        TalaText.OverlineText(
          text = it.getText(),
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = TalaTheme.spacerDimensions.size12),
          color = TalaTextColor.Error,
        )
      }

      // A true showLateFeeDisclaimer replaces the breakdown with lateFeeDisclaimer. A false value
      // shows the breakdown, which may itself draw nothing.
      if (!uiModel.showLateFeeDisclaimer) {
        DrawAmountBreakdown(
          uiModel = uiModel,
          modifier = Modifier.fillMaxWidth(),
        )
      } else {
        TalaText.OverlineText(
          text = uiModel.lateFeeDisclaimer.getText(),
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = TalaTheme.spacerDimensions.size16),
        )
      }

      // shouldUseHorizontalLayout picks side-by-side buttons, otherwise they are stacked. The two
      // layouts differ in button order and in help visibility.
      if (uiModel.shouldUseHorizontalLayout) {
        HorizontalActionButtons(
          uiModel = uiModel,
          onNeedHelpClicked = onNeedHelpClicked,
          onMakePaymentClicked = onMakePaymentClicked,
          modifier = Modifier.fillMaxWidth(),
        )
      } else {
        VerticalActionButtons(
          uiModel = uiModel,
          onNeedHelpClicked = onNeedHelpClicked,
          onMakePaymentClicked = onMakePaymentClicked,
          modifier = Modifier.fillMaxWidth(),
        )
      }
    }
  }
}

@Composable
fun DrawAmountBreakdown(
  uiModel: LpsDrawnUiModel,
  modifier: Modifier = Modifier,
) {
  // An empty breakdown emits nothing at all, so its 8 vertical padding is not added either.
  if (uiModel.amountBreakdown.isNotEmpty()) {
    Column(
      modifier = modifier.padding(vertical = TalaTheme.spacerDimensions.size8),
      verticalArrangement = Arrangement.spacedBy(space = TalaTheme.spacerDimensions.size12),
      horizontalAlignment = Alignment.Start,
    ) {
      // Each entry becomes one row with 12 between rows, drawn in list order.
      uiModel.amountBreakdown.forEach { consolidationInformation ->
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // SpaceBetween pushes the label to the start and the value to the end, and TextAlign.End
          // keeps a wrapped value right-aligned.
          TalaText.LabelText(
            text = consolidationInformation.label,
          )

          TalaText.LabelText(
            text = consolidationInformation.value,
            textAlign = TextAlign.End,
          )
        }
      }
    }
  }
}

@Composable
fun HorizontalActionButtons(
  uiModel: LpsDrawnUiModel,
  onNeedHelpClicked: () -> Unit,
  onMakePaymentClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier.padding(top = TalaTheme.spacerDimensions.size8),
    horizontalArrangement = Arrangement.spacedBy(space = TalaTheme.spacerDimensions.size12),
  ) {
    // Both buttons take weight 1f, so they split the width left after the 12 gap evenly. Here help
    // comes first and is shown whatever isNeedHelpButtonVisible says.
    TalaButtons.PaddedButton(
      text = ResourceDisplayText(R.string.lps_drawn_help_button),
      onClick = onNeedHelpClicked,
      modifier = Modifier.weight(1f),
    )

    // The empty PaddingValues gives the payment label zero inner padding, which leaves more room
    // in a half-width button.
    TalaButtons.LabeledButton(
      text = uiModel.paymentButtonText,
      onClick = onMakePaymentClicked,
      modifier = Modifier.weight(1f),
      contentPadding = PaddingValues(),
    )
  }
}

@Composable
fun VerticalActionButtons(
  uiModel: LpsDrawnUiModel,
  onNeedHelpClicked: () -> Unit,
  onMakePaymentClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.padding(top = TalaTheme.spacerDimensions.size8),
    verticalArrangement = Arrangement.spacedBy(space = TalaTheme.spacerDimensions.size12),
    horizontalAlignment = Alignment.Start,
  ) {
    // In the stacked layout the payment button comes first, the reverse of the horizontal order.
    TalaButtons.LabeledButton(
      text = uiModel.paymentButtonText,
      onClick = onMakePaymentClicked,
      modifier = Modifier.fillMaxWidth(),
      contentPadding = PaddingValues(),
    )

    // The help button appears here only when isNeedHelpButtonVisible is true.
    if (uiModel.isNeedHelpButtonVisible) {
      TalaButtons.PaddedButton(
        text = ResourceDisplayText(R.string.lps_drawn_help_button),
        onClick = onNeedHelpClicked,
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}


/**
 * Wraps the content in TalaTheme with no-op callbacks and full width, so a given model can be
 * shown without screen wiring.
 */
@Composable
private fun LpsDrawnContentPreviewKe(
  uiModel: LpsDrawnUiModel,
) {
  TalaTheme {
    LpsDrawnContent(
      uiModel = uiModel,
      onMakePaymentClicked = {},
      onNeedHelpClicked = {},
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
