/*
 * Shows a payment plan block as a full-width column on a plain screen surface. When the UI model
 * marks the stepper as visible, the column begins with an overline title and a small stepper built
 * from stepperState. In every case it then shows one LabelWithValueSectionItem for each entry in
 * items. Children are separated by large gaps, and the column has extra-large padding above and
 * below.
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
import co.fentetia.components.stepper.StepDimensions
import co.fentetia.components.stepper.TalaSteppers
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * The preview passes empty content, so it renders only a bare surface.
 */
@Composable
@Preview(showBackground = true)
private fun PaymentPlanSectionPreview() {
    TalaSurface.plainScreenSurface(
        content = {},
    )
}

@Composable
fun PaymentPlanSection(
    uiModel: CreditDetailsUIModel.PaymentPlanSectionUiModel,
    modifier: Modifier = Modifier,
) {
    TalaSurface.plainScreenSurface(
        content = {
            Column(
                modifier = modifier
                    .padding(
                        vertical = Dimensions.Spacers.extraLarge,
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.large),
            ) {
                // When this flag is false, both the title and the stepper are skipped and only the
                // items remain, and with empty items the column keeps its padding but shows
                // nothing.
                if (uiModel.isStepperVisible) {
                    TalaText.OverlineText(
                        text = uiModel.title.getText(),
                    )

                    // The stepper gets a fresh Modifier rather than the caller's, plus medium
                    // padding on every side and a fixed test tag for locating it in UI tests.
                    TalaSteppers.drawStepper(
                        uiModel.stepperState,
                        StepDimensions.Small,
                        modifier = Modifier
                            .padding(Dimensions.Spacers.medium)
                            .debugTestTag("creditDetailsScreen_Stepper"),
                    )
                }

                // Items are drawn in list order, and each one is a direct child of the column, so
                // it gets the same large spacing.
                uiModel.items.forEach {
                    LabelWithValueSectionItem(it)
                }
            }
        },
    )
}
