/*
 * Shows a payment due date block as a full-width column inside a plain screen surface, with a loan
 * status tag, an overline title and an amount in body text from top to bottom. All content comes
 * from the passed PaymentDueDateSectionUiModel, and its title and amount texts are resolved
 * through getText() on each composition.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.content.InstallmentsLoanStatusTag
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText

/**
 * The preview passes empty content, so it renders only a bare surface and none of this section.
 */
@Composable
@Preview(showBackground = true)
private fun PaymentDueDateSectionPreview() {
    TalaSurface.plainScreenSurface(
        content = {},
    )
}

@Composable
fun PaymentDueDateSection(
    uiModel: CreditDetailsUIModel.PaymentDueDateSectionUiModel,
    modifier: Modifier = Modifier,
) {
    TalaSurface.plainScreenSurface(
        content = {
            Column(
                modifier =
                    modifier
                        .padding(
                            top = Dimensions.Spacers.extraLarge,
                            bottom = Dimensions.Spacers.large,
                        ).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
            ) {
                // Children appear in call order, and spacedBy puts a medium gap only between
                // neighbours, not before the tag or after the amount.
                InstallmentsLoanStatusTag(uiModel.talaTagType)
                TalaText.OverlineText(
                    text = uiModel.title.getText(),
                )
                TalaText.BodyText(
                    text = uiModel.amount.getText(),
                )
            }
        },
    )
}
