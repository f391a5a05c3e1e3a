/*
 * Renders a titled list of borrowing-history rows, followed by one control that opens the full
 * history. BorrowingHistorySection draws a plain surface holding a full-width column and emits one
 * BorrowingHistoryItem per list entry, in list order. Both variants of the control get the same
 * click callback. Each row puts the label above the description on the left and the value at the
 * far end.
 */
package co.fentetia.atlas.lps.presentation.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import kotlinx.collections.immutable.ImmutableList

@Composable
fun BorrowingHistorySection(
    title: DisplayText,
    items: ImmutableList<LabelWithValueAndDescription>,
    fullHistoryActionLink: DisplayText,
    onViewFullHistoryClicked: () -> Unit,
    shouldUnderlineLink: Boolean = true
) {
    TalaSurface.plainScreenSurface {
        // spacedBy inserts itemSpacing between every child, spacers included, so each TinySpacer
        // adds its own height on top of two itemSpacing gaps.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = talaSpacerDimensions.horizontalMargin)
                .padding(
                    top = talaSpacerDimensions.topMargin,
                    bottom = talaSpacerDimensions.itemSpacing
                ),
            verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            TalaText.OverlineText(title.getText(), modifier = Modifier.fillMaxWidth())
            TalaSpacer.TinySpacer()
            // An empty list emits no rows, but the title and the full-history control still show.
            items.forEach {
                BorrowingHistoryItem(
                    item = it
                )
            }
            TalaSpacer.TinySpacer()
            // Either an underlined text link or a padded button opens the full history
            if (shouldUnderlineLink) {
                // The clickable modifier has no padding, so the tap target is only the text's own
                // bounds.
                TalaText.ButtonText(
                    fullHistoryActionLink.getText(),
                    modifier = Modifier.clickable(onClick = onViewFullHistoryClicked),
                    color = TalaTextColor.PrimaryClickable
                )
            } else {
                // This variant takes the DisplayText itself rather than the resolved string.
                TalaButtons.PaddedButton(
                    text = fullHistoryActionLink,
                    onClick = onViewFullHistoryClicked,
                    contentPadding = PaddingValues(talaSpacerDimensions.buttonPadding)
                )
            }
            TalaSpacer.BottomSpacer()
        }
    }
}

@Composable
fun BorrowingHistoryItem(
    item: LabelWithValueAndDescription,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
            .padding(vertical = Dimensions.Spacers.itemVerticalPadding)
    ) {
        // With weight 1f and fill set, the column takes all the width left after the value is
        // measured. Long text therefore wraps instead of pushing the value off the row.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(end = Dimensions.Spacers.itemEndPadding)
                .weight(weight = 1f, fill = true)
        ) {
            // Reusing itemVerticalPadding here keeps the label-to-description gap equal to the
            // row's top and bottom padding.
            TalaText.LabelText(
                text = item.label.getText(),
                modifier = Modifier.padding(bottom = Dimensions.Spacers.itemVerticalPadding)
            )
            TalaText.BodyText(
                item.description.getText()
            )
        }
        // The Row's CenterVertically alignment centres the value against the text column however
        // many lines that column wraps to.
        TalaText.LabelText(
            item.value.getText()
        )
    }
}
