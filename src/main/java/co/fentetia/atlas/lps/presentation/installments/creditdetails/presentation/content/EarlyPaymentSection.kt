/*
 * Renders the early-payment part of the credit details screen from an EarlyPaymentSectionUiModel:
 * an overline title, a subtitle, one label/value row per item, and an optional learn-more link.
 * All text comes from the model's getText calls. The only thing passed back to the caller is the
 * link's click callback.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
private fun EarlyPaymentSectionPreview() = TalaSurface.plainScreenSurface(content = {})

@Composable
fun EarlyPaymentSection(
  uiModel: CreditDetailsUIModel.EarlyPaymentSectionUiModel,
  modifier: Modifier = Modifier,
  onEarlyPaymentLearnMoreClicked: () -> Unit = {},
) = TalaSurface.plainScreenSurface {
  // The caller's modifier goes on this Column, inside the surface, so it does not reach the
  // surface itself. Because spacedBy puts itemSpacing between every child, the spacers below add
  // to that gap rather than replace it.
  Column(
    modifier
      .padding(vertical = Spacers.sectionPadding, horizontal = 0.dp)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Spacers.itemSpacing),
    horizontalAlignment = Alignment.Start,
  ) {
    TalaText.OverlineText(uiModel.title.getText())
    TalaSpacer.TinySpacer()

    TalaText.Text(uiModel.subtitle.getText())
    TalaSpacer.VerticalSpacer()

    uiModel.items.forEach {
      LabelWithValueSectionItem(item = it)
    }

    // The link is shown only when the model carries one. When it is null, neither the spacer nor
    // the link is emitted, and the default callback does nothing on click.
    uiModel.learnMoreActionLink?.let { actionLink ->
      TalaSpacer.WidthSpacer()
      TalaText.ButtonText(
        text = actionLink.getText(),
        color = TalaTextColor.PrimaryClickable,
        modifier = Modifier.clickable(
          onClick = onEarlyPaymentLearnMoreClicked,
        ),
      )
    }
  }
}
