/*
 * Renders LpsLineDetailsSavingContent in the IDE preview pane with a three-row saving-details
 * model: an amount due, a discount marked as a Benefit, and a row flagged as the total pay due.
 * The figures are fixed strings, so if one is changed, the total row must be edited by hand to
 * stay consistent.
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
private fun BenefitPreview() {
    // The total row reads ₱2,450 because ₱2,500 less the ₱50 discount gives ₱2,450. Rows that omit
    // informationType or totalPayDue take the constructor's default values.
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
                        label = "Discount if you repay today",
                        value = "-₱50",
                        informationType = LpsLineDetailsSavingDetailsModel.InformationType.Benefit,
                    ),
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Total if you repay today",
                        value = "₱2,450",
                        totalPayDue = true,
                    ),
                ),
        ),
        modifier = Modifier.fillMaxWidth().background(TalaTheme.palette.backgroundColors.surface, RectangleShape),
    )
}
