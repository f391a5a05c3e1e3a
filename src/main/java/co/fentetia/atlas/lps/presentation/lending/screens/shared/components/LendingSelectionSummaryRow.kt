/*
 * Draws a card holding one row: a label, a value and an optional subtitle stacked on the left, and
 * an optional edit button on the right. Below it, a public preview entry calls a private preview
 * that wraps the row in TalaTheme and fills it with fixed sample text and an empty edit handler.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.shared.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.mock.SelectionSummaryRowPreviewItem
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText

@Composable
fun SelectionSummaryRow(
    label: DisplayText,
    value: DisplayText,
    editLabel: DisplayText? = null,
    onEditClicked: (() -> Unit)? = null,
    subtitle: DisplayText? = null,
) {
    TalaCard.Card {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimensions.Spacers.cardPadding,
                    vertical = Dimensions.Spacers.cardPadding,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column all width left after the edit button is measured, so
            // the button stays pinned right and the column's text is laid out within the remaining
            // space.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TalaText.SubtitleText(label.text)
                TalaText.OverlineText(value.text)
                // The third line is emitted only when a subtitle is passed, so rows without one
                // show just label and value.
                subtitle?.let {
                    TalaText.LabelText(it.text)
                }
            }
            // The edit button needs both a label and a click handler
            if (editLabel != null && onEditClicked != null) {
                TalaButtons.IconTextButton(label = editLabel.text, onClick = onEditClicked)
            }
        }
    }
}

@Composable
fun SelectionSummaryRowPreviewEntry() {
    SelectionSummaryRowPreview(model = null)
}

@Composable
private fun SelectionSummaryRowPreview(model: SelectionSummaryRowPreviewItem?) {
    TalaTheme {
        // The sample passes both an edit label and a handler, so the button is drawn; subtitle is
        // omitted, so no third line appears.
        SelectionSummaryRow(
            label = DisplayText("Bank Account Selected"),
            value = DisplayText("XXXX XXXX XXXX 0000"),
            editLabel = DisplayText("Edit"),
            onEditClicked = {}
        )
    }
}
