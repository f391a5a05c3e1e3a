/*
 * Renders the approved-loan card in Compose: an orange header with an approval image, then a
 * padded section with the title, loan amount and subtitle, and one full-width labeled button. The
 * only data read from the UI model is the amount string, which is shown exactly as given, and the
 * only event is the button click, which is passed straight to the caller's lambda.
 */
package co.fentetia.atlas.loans.card.pricingtest.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.atlas.loans.card.pricingtest.model.ApprovedPricingTestLoanCardUiModel
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

@Composable
private fun ApprovedPricingTestLoanCardContentPreview() {
  TalaTheme {
    // The sample amount already carries its currency sign because the card prints the string
    // unchanged.
    ApprovedPricingTestLoanCardContent(
      uiModel = ApprovedPricingTestLoanCardUiModel(amount = "$3200"),
      onPrimaryButtonClick = {},
    )
  }
}

@Composable
fun ApprovedPricingTestLoanCardContent(
  uiModel: ApprovedPricingTestLoanCardUiModel,
  onPrimaryButtonClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier is applied only to this outer column, so any size or padding it sets
  // wraps the whole card, including the header.
  Column(
    modifier = modifier
      .background(
        color = Palette.Bone.color,
        shape = RectangleShape
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The box has no fixed height, so its height comes from the image alone and the orange fill
    // shows only beside it.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .background(
          color = Palette.Orange.color,
          shape = RectangleShape
        ),
      contentAlignment = Alignment.TopStart
    ) {
      // Here align overrides the box's TopStart alignment. A null description means screen readers
      // skip the image.
      Image(
        modifier = Modifier
          .align(Alignment.BottomCenter),
        painter = painterResource(id = R.drawable.ic_loan_status_approved_pricing_test),
        contentDescription = null
      )
    }
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(Spacers.medium),
      verticalArrangement = Arrangement.spacedBy(Spacers.medium),
      horizontalAlignment = Alignment.Start
    ) {
      TextWithAmountSection(
        modifier = Modifier.fillMaxWidth(),
        amount = uiModel.amount,
      )
      // The spacing only matters once a second button is added to this row.
      Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Spacers.medium),
        modifier = Modifier
      ) {
        TalaButtons.LabeledButton(
          modifier = Modifier.fillMaxWidth(),
          text = ResourceDisplayText(
            resourceId = R.string.approved_loan_card_pricing_test_primary_button
          ),
          onClick = onPrimaryButtonClick
        )
      }
    }
  }
}

@Composable
fun TextWithAmountSection(
  amount: String,
  modifier: Modifier = Modifier,
) {
  // The title, amount and subtitle are stacked in that order with a small gap between each.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(Spacers.small),
    horizontalAlignment = Alignment.Start
  ) {
    TalaText.HeadlineText(
      text = stringResource(R.string.approved_loan_card_pricing_test_title),
    )

    TalaText.BodyText(
      text = amount,
    )

    TalaText.Text(
      text = stringResource(R.string.approved_loan_card_pricing_test_subtitle),
    )
  }
}
