/*
 * Renders the borrowing-details section as a Compose column: an overline title, then one row per
 * detail item, then an optional overdue-interest note. The caller's modifier comes first, followed
 * by 16 of horizontal padding and 32 at the bottom, with 16 between children. Each detail row
 * shows label and value side by side in the item's color. Test tags come from each item's testTag
 * so UI tests can find the label and value separately.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsBorrowingDetailsModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * The preview shows only the theme wrapper, with no section content inside.
 */
@Preview
@Composable
private fun LpsLineDetailsBorrowingDetailsContentPreview() {
    TalaTheme {
    }
}

@Composable
fun LpsLineDetailsBorrowingDetailsContent(
    borrowingDetails: LpsLineDetailsBorrowingDetailsModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = spacerDimensions.size16)
            .padding(bottom = spacerDimensions.size32),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(spacerDimensions.size16),
    ) {
        TalaText.OverlineText(
            borrowingDetails.title.getText(),
            Modifier.debugTestTag("borrowing_details_title")
        )
        // An empty details list leaves the title and, if present, the note.
        borrowingDetails.details.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tags are built from testTag; an item tagged "fee" gets "fee_label" here and
                // "fee_value" below.
                TalaText.LabelText(
                    item.label.getText(),
                    Modifier.debugTestTag("${item.testTag}_label"),
                    color = item.color,
                )
                // With Arrangement.Start and no weight or spacer, the value sits right after the
                // label, not at the row's far end.
                TalaText.LabelText(
                    item.value.getText(),
                    Modifier.debugTestTag("${item.testTag}_value"),
                    color = item.color,
                )
            }
        }
        // A null note adds nothing, so no empty text is left below the rows.
        borrowingDetails.overdueInterestNote?.let {
            TalaText.TitleText(it.getText())
        }
    }
}
