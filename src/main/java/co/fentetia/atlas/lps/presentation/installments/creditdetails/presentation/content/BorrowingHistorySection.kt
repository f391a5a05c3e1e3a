/*
 * Lays out the borrowing-history block of the credit details screen: a surface holding one column
 * with a heading, one row per history entry, a clickable link and a closing image. The composable
 * only reads the UI model and passes the link tap to the caller through a callback. It keeps no
 * state of its own, and the preview supplies sample data.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.common.BorrowingHistoryItem
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaSpacer.TinySpacer
import co.fentetia.m3.theme.elements.TalaSpacer.WidthSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
fun BorrowingHistorySection(
    uiModel: CreditDetailsUIModel.BorrowingHistorySectionUiModel,
    modifier: Modifier = Modifier,
    onViewFullHistoryClicked: () -> Unit,
) {
    // Makes uiModel the receiver, so items resolves to the model's list; the title is reached
    // through this@with explicitly.
    with(uiModel) {
        TalaSurface.plainScreenSurface {
            // The caller's modifier comes first, so its padding sits outside the section's own
            // vertical sectionPadding. spacedBy puts itemSpacing between every child, spacers
            // included, so each spacer adds its size on top of two such gaps.
            Column(
                modifier
                    .padding(vertical = Dimensions.Spacers.sectionPadding)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                TalaText.OverlineText(
                    text = this@with.title.getText(),
                    modifier = Modifier.fillMaxWidth(),
                )
                WidthSpacer()
                // An empty list emits no rows, but the heading, spacers and link still render.
                items.forEach { item -> BorrowingHistoryItem(item) }
                WidthSpacer()
                // The modifier is not full width, so the tap area follows the link text's own
                // bounds.
                TalaText.ButtonText(
                    text = uiModel.fullHistoryActionLink.getText(),
                    modifier = Modifier.clickable(onClick = onViewFullHistoryClicked),
                    color = TalaTextColor.PrimaryClickable,
                )
                TinySpacer()
                CreditDetailsBottomImage()
            }
        }
    }
}

@Preview
@Composable
private fun BorrowingHistorySectionPreview() {
    TalaSurface.plainScreenSurface {
        // The preview's padding stacks outside the section's own, giving itemSpacing plus
        // sectionPadding above and below.
        BorrowingHistorySection(
            uiModel = previewModel.borrowingHistorySectionUiModel,
            onViewFullHistoryClicked = {},
            modifier = Modifier
                .padding(vertical = Dimensions.Spacers.itemSpacing)
                .padding(horizontal = Dimensions.Spacers.screenPadding),
        )
    }
}
