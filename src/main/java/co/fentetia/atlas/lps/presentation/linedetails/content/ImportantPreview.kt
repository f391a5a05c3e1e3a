/*
 * Renders LpsLineDetailsSavingContent in the IDE preview pane with a four-row model. Two added
 * charges carry the Important information type, and the last row is flagged as the total pay due.
 * The values are plain strings rather than computed amounts, so the total must be kept in step
 * with the other rows by hand.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsSavingDetailsModel
import co.fentetia.m3.theme.TalaTheme

@Composable
@Preview
private fun ImportantPreview() {
    // The total of ₱2,595 is ₱2,500 plus the ₱45 daily charge plus the ₱50 late fee. The
    // surface-coloured rectangular background spans the full preview width behind the content.
    LpsLineDetailsSavingContent(
        LpsLineDetailsSavingDetailsModel(
            title = "Payment Details",
            labelWithValue =
                listOf(
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "To pay on January 15",
                        value = "₱2,500",
                    ),
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Additional daily service see",
                        value = "+₱45",
                        informationType = LpsLineDetailsSavingDetailsModel.InformationType.Important,
                    ),
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Late fee",
                        value = "+₱50",
                        informationType = LpsLineDetailsSavingDetailsModel.InformationType.Important,
                    ),
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Total to pay today",
                        value = "₱2,595",
                        totalPayDue = true,
                    ),
                ),
        ),
        modifier = Modifier.fillMaxWidth().background(TalaTheme.palette.backgroundColors.surface, RectangleShape),
    )
}
