/*
 * Renders one history entry as a full-width row, with a label and a caption-style description
 * stacked on the left and the value text on the right. Each of the three fields is read through
 * getText() when the row is composed.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText

@Composable
fun BorrowingHistoryItem(
    item: LabelWithValueAndDescription,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Dimensions.Spacers.k8),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The weight gives this column only the width left after the value text is measured, so
        // long labels wrap instead of pushing the value out of the row. The end padding keeps a
        // gap before the value.
        Column(
            modifier = Modifier
                .padding(end = Dimensions.Spacers.k16)
                .weight(1f),
        ) {
            TalaText.Body(
                text = item.label.getText(),
                modifier = Modifier.padding(bottom = Dimensions.Spacers.k8),
            )

            TalaText.Caption(
                text = item.description.getText(),
            )
        }
        TalaText.Body(
            text = item.value.getText(),
        )
    }
}
