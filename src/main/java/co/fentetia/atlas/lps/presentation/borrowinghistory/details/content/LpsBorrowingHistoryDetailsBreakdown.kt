/*
 * Renders a breakdown as a column of rows, with each label at the start edge and its value at the
 * end edge. The public composable reads only breakdownInfo.items and resolves each display text
 * with getText() during composition. It tags both texts with the item's index so tests can find
 * them. A private preview wraps it in TalaTheme with three sample pairs.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsUiModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.util.modifier.debugTestTag
import kotlinx.collections.immutable.persistentListOf

@Composable
fun LpsBorrowingHistoryDetailsBreakdown(
  breakdownInfo: LpsBorrowingHistoryDetailsUiModel.Breakdown,
  modifier: Modifier = Modifier,
) {
  // itemSpacing appears only between rows, not before the first or after the last, and an empty
  // items list draws an empty column.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.itemSpacing),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The tags depend on position in the list. For example, the second item gets
    // lps_borrowing_details_breakdown_1_label and lps_borrowing_details_breakdown_1_value, so
    // reordering items changes which tag a row carries.
    breakdownInfo.items.forEachIndexed { index, item ->
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        TalaText.Text(
          text = item.label.getText(),
          modifier = Modifier.debugTestTag("lps_borrowing_details_breakdown_${index}_label"),
        )
        // SpaceBetween spreads the label and value across the row's full width.
        TalaText.Text(
          text = item.value.getText(),
          modifier = Modifier.debugTestTag("lps_borrowing_details_breakdown_${index}_value"),
        )
      }
    }
  }
}

@Preview
@Composable
private fun LpsBorrowingHistoryDetailsBreakdownPreview() {
  TalaTheme {
    LpsBorrowingHistoryDetailsBreakdown(
      modifier = Modifier.fillMaxWidth(),
      breakdownInfo =
        LpsBorrowingHistoryDetailsUiModel.Breakdown(
          persistentListOf(
            LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue(StringDisplayText("Label 1"), StringDisplayText("Value 1")),
            LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue(StringDisplayText("Label 2"), StringDisplayText("Value 2")),
            LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue(StringDisplayText("Label 3"), StringDisplayText("Value 3")),
          ),
        ),
    )
  }
}
