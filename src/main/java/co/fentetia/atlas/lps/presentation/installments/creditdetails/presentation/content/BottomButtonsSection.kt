/*
 * Draws the action area at the bottom of the credit details screen: a faint shadow line, a
 * full-width primary button and, when the model allows it, a help button. Both taps go straight to
 * callbacks supplied by the caller, while the model supplies only the labels and the visibility
 * flag. The preview renders it with sample data and empty handlers.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer.TinySpacer
import co.fentetia.m3.theme.elements.TalaSurface

@Composable
fun BottomButtonsSection(
    uiModel: CreditDetailsUIModel.BottomButtonsSectionUiModel,
    onMakePaymentClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    with(uiModel) {
        // The caller's modifier applies first, then the bottom sectionPadding, then full width.
        // spacedBy inserts itemSpacing between the line, the spacers and the buttons. The line is
        // Borders.thickness tall and fades from transparent at its top to black at 25% alpha at
        // its bottom.
        Column(
            modifier
                .padding(bottom = Dimensions.Spacers.sectionPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Thin gradient shadow line above the buttons
            Spacer(
                Modifier
                    .height(Dimensions.Borders.thickness)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Palette.Black.base.copy(alpha = 0.25f),
                            ),
                        ),
                    ),
            )
            TinySpacer()
            // The continueButton label is wired to onMakePaymentClicked. Because the padding comes
            // before fillMaxWidth, the button spans the column width minus horizontalPadding on
            // each side.
            TalaButtons.LabeledButton(
                text = continueButton,
                onClick = onMakePaymentClicked,
                modifier = Modifier
                    .padding(horizontal = Dimensions.Spacers.horizontalPadding)
                    .fillMaxWidth(),
            )

            // The spacer sits inside the branch, so a hidden help button leaves no extra gap below
            // the primary button.
            if (isHelpButtonVisible) {
                TinySpacer()
                // Uses the same horizontal padding as the primary button, so the two buttons line
                // up at equal width.
                TalaButtons.PaddedButton(
                    text = helpActionLink,
                    onClick = onHelpClicked,
                    modifier = Modifier
                        .padding(horizontal = Dimensions.Spacers.horizontalPadding)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@Preview
@Composable
private fun BottomButtonsSectionPreview() {
    TalaSurface.plainScreenSurface {
        // The empty lambdas make both buttons do nothing in the preview, and the modifier passed
        // is the default one.
        BottomButtonsSection(
            modifier = Modifier,
            uiModel = previewModel.bottomButtonsSectionUiModel,
            onMakePaymentClicked = {},
            onHelpClicked = {},
        )
    }
}
