/*
 * Lays out the installments terms screen as a scrolling column (header, optional stepper, payment
 * amounts, informational texts, checkboxes) with a call-to-action section fixed beneath it.
 * InstallmentsTermsMainContent is the entry point and passes the same uiModel and uiActions pair
 * to every section. Each section reads its texts from the model and reports clicks only through
 * the action callbacks. The caller supplies the ScrollState, so it owns the scroll position and
 * can read or restore it. These composables keep no state of their own, so each recomposition
 * shows the current model.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiActions
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel

import co.fentetia.components.stepper.StepDimensions
import co.fentetia.components.stepper.TalaSteppers
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

/**
 * Call-to-action block made of a shadow strip, the accept-terms button and bottom spacing; it sits
 * outside the scrolling column, so it stays on screen while the content scrolls.
 */
@Composable
fun InstallmentsTermsBottomSection(
    uiModel: InstallmentsTermsUiModel,
    uiActions: InstallmentsTermsUiActions,
    modifier: Modifier = Modifier
) {
    // Arrangement.Bottom pushes the children to the bottom edge when the caller's modifier gives
    // the column more height than they need.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom
    ) {
        // Shadow fading into the call to action area
        Spacer(
            modifier = Modifier
                .height(Dimensions.Spacers.small)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Palette.Black.base.copy(alpha = 0.25f),
                        )
                    )
                )
        )

        TalaSpacer.HorizontalSpacer()

        // Taps go only to onAcceptTermsClicked, and the label is resolved from ctaTitle at
        // composition.
        TalaButtons.DebouncedTextButton(
            onClick = uiActions.onAcceptTermsClicked,
            text = uiModel.ctaTitle.getText(),
            modifier = Modifier
                .padding(horizontal = Dimensions.Spacers.large)
                .fillMaxWidth()
        )

        TalaSpacer.VerticalSpacer()
    }
}

@Composable
fun InstallmentsTermsMainContent(
    uiModel: InstallmentsTermsUiModel,
    uiActions: InstallmentsTermsUiActions,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // weight(1f) gives this column only the height left after the bottom section is measured,
        // so long content scrolls inside that space instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            InstallmentsTermsTopSection(
                uiModel = uiModel,
                uiActions = uiActions,
                modifier = Modifier.padding(horizontal = Dimensions.Spacers.large)
            )

            // The stepper and its trailing spacer appear only when stepperState is non-null. When
            // it is null, the amounts follow the header directly.
            uiModel.stepperState?.let { stepperState ->
                TalaSteppers.Stepper(
                    state = stepperState,
                    dimensions = StepDimensions.Small,
                    modifier = Modifier
                        .padding(horizontal = Dimensions.Spacers.large)
                        .debugTestTag("installmentsTermsScreen_Stepper")
                )

                TalaSpacer.ExtraSmallSpacer()
            }

            InstallmentsTermsAmounts(
                items = uiModel.paymentInfoItems,
                modifier = Modifier.padding(
                    start = Dimensions.Spacers.large,
                    end = Dimensions.Spacers.large,
                    bottom = Dimensions.Spacers.extraLarge
                )
            )

            // Full-width Bone-coloured band that separates the amounts from the informational
            // texts below.
            TalaSpacer.Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Palette.Bone.base,
                        shape = RectangleShape
                    )
            )

            // Only the disclosure-link callback is passed here, so this section cannot trigger any
            // other action.
            InstallmentsTermsInformationalTexts(
                uiModel = uiModel,
                onDisclosureLinkClicked = uiActions.onDisclosureLinkClicked,
                modifier = Modifier
                    .padding(horizontal = spacerDimensions.large)
                    .padding(bottom = spacerDimensions.small)
            )

            // The start padding is a fixed 18.dp rather than the large spacer the other sections
            // use, while the end padding matches them.
            InstallmentsTermsCheckboxes(
                uiModel = uiModel,
                uiActions = uiActions,
                modifier = Modifier.padding(
                    start = 18.dp,
                    end = Dimensions.Spacers.large,
                    bottom = Dimensions.Spacers.extraLarge
                )
            )
        }

        // Called with the default Modifier, so it takes only its content height beneath the
        // weighted scrolling column.
        InstallmentsTermsBottomSection(
            uiModel = uiModel,
            uiActions = uiActions
        )
    }
}

/**
 * Header with a centred subtitle and due date, then a centred row pairing a calendar icon with the
 * edit-due-date button.
 */
@Composable
fun InstallmentsTermsTopSection(
    uiModel: InstallmentsTermsUiModel,
    uiActions: InstallmentsTermsUiActions,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        TalaText.OverlineText(
            text = uiModel.subtitle.getText(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.Spacers.medium),
            textAlign = TextAlign.Center
        )

        TalaText.BodyText(
            text = uiModel.paymentDueDate.getText(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.Spacers.small),
            textAlign = TextAlign.Center
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.Spacers.extraLarge),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // announce only the neighbouring button text.
            Icon(
                painter = painterResource(id = R.drawable.ic_calendar_rebrand),
                contentDescription = null,
                tint = Palette.Orange.accent,
            )

            // The click is only forwarded to onEditDueDateClicked; this composable never changes
            // the due date itself.
            TalaButtons.IconTextButton(
                text = uiModel.editDueDateText.getText(),
                onClick = uiActions.onEditDueDateClicked
            )
        }
    }
}
