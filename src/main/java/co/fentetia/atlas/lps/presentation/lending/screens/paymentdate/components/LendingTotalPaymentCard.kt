/*
 * Renders a lending payment breakdown as a card with one label-and-value line per row. Rows are
 * drawn in list order. Each row can add a divider above itself and can switch to bold text.
 * LendingTotalPaymentCard owns the card and its spacing and hands each row to BreakdownRow for
 * layout.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.LendingBreakdownRowUiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText

import kotlinx.collections.immutable.ImmutableList

@Composable
fun LendingTotalPaymentCard(
    rows: ImmutableList<LendingBreakdownRowUiModel>,
    modifier: Modifier = Modifier,
) {
    // The outer padding insets the card from the screen edges, and the inner padding insets the
    // rows from the card's border.
    Column(
        modifier = modifier
            .padding(horizontal = Dimensions.Spacers.contentPadding),
    ) {
        TalaCard.Card {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.Spacers.contentPadding, vertical = Dimensions.Spacers.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty list leaves an empty padded card.
                rows.forEach { row ->
                    if (row.shouldShowDivider) {
                        // The divider goes above its row, so flagging the first row puts a line at
                        // the top of the card.
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = Dimensions.Spacers.rowPadding),
                        )
                    }
                    BreakdownRow(row = row)
                }
            }
        }
    }
}

@Composable
fun BreakdownRow(
    row: LendingBreakdownRowUiModel,
) {
    // SpaceBetween pins the label to the start edge and the value to the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimensions.Spacers.rowPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Bold rows style label and value the same; other rows use separate label and body styles.
        if (row.isBold) {
            TalaText.Bold(row.label.getText())
            TalaText.Bold(row.value.getText())
        } else {
            TalaText.Label(row.label.getText())
            TalaText.Body(row.value.getText())
        }
    }
}
