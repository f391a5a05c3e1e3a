/*
 * Builds a sample model for the section's Compose preview. It fills the header, title, subtitle
 * and two rows, one with isBold true and one without, so both row styles show. showLoading is
 * true, so the loading dialog is visible in the preview too.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.content

import co.fentetia.atlas.loans.repayment.instruction.presentation.model.LpsPaymentDetailsUiModel
import co.fentetia.m3.theme.models.StringDisplayText

import kotlinx.collections.immutable.toImmutableList

val preview: LpsPaymentDetailsUiModel = LpsPaymentDetailsUiModel(
    header = LpsPaymentDetailsUiModel.Header(
        title = StringDisplayText("Header Title"),
        subtitle = LpsPaymentDetailsUiModel.LabelWithValue(
            label = StringDisplayText("Header Subtitle"),
            value = StringDisplayText("12345")
        )
    ),
    title = StringDisplayText("Title"),
    subtitle = StringDisplayText("Subtitle"),
    items = listOf(
        LpsPaymentDetailsUiModel.LabelWithValue(
            label = StringDisplayText("Label"),
            value = StringDisplayText("Value")
        ),
        LpsPaymentDetailsUiModel.LabelWithValue(
            label = StringDisplayText("Label2"),
            value = StringDisplayText("Value2"),
            isBold = true
        )
    ).toImmutableList(),
    showLoading = true
)
