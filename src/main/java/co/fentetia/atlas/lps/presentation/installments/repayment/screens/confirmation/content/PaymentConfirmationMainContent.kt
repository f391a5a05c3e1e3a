/*
 * Renders the payment confirmation screen from a PaymentConfirmationUiState and sends the done tap
 * to PaymentConfirmationUiActions. PaymentConfirmationMainContent stacks a title, an image, an
 * optional savings message, the payment plan, the amount paid and a done button in one scrolling
 * column. The smaller composables each take only the value they show plus a modifier. The previews
 * vary showSavings and interestsSavingsMessage over sampleState to show the savings area in its
 * different states.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.model.PaymentConfirmationUiActions
import co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.model.PaymentConfirmationUiState
import co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.util.sampleState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.text
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

/**
 * Shows sampleState as it is, with the empty action set.
 */
@Preview
@Composable
private fun PaymentConfirmationScreenPreview() {
    PaymentConfirmationMainContent(
        uiState = sampleState,
        uiActions = PaymentConfirmationUiActions.emptyUiActions
    )
}

/**
 * With showSavings false, InterestSavingsMessage is not called at all, so interestsSavingsMessage
 * is never read.
 */
@Preview
@Composable
private fun PaymentConfirmationScreenPreview2() {
    PaymentConfirmationMainContent(
        uiState = sampleState.copy(
            showSavings = false
        ),
        uiActions = PaymentConfirmationUiActions.emptyUiActions
    )
}

/**
 * Keeps showSavings as in sampleState but nulls the message, so InterestSavingsMessage returns
 * early and draws nothing.
 */
@Preview
@Composable
private fun PaymentConfirmationScreenPreview3() {
    PaymentConfirmationMainContent(
        uiState = sampleState.copy(
            interestsSavingsMessage = null
        ),
        uiActions = PaymentConfirmationUiActions.emptyUiActions
    )
}

/**
 * Turns off both switches that control the savings area.
 */
@Preview
@Composable
private fun PaymentConfirmationScreenPreview4() {
    PaymentConfirmationMainContent(
        uiState = sampleState.copy(
            interestsSavingsMessage = null,
            showSavings = false
        ),
        uiActions = PaymentConfirmationUiActions.emptyUiActions
    )
}

@Composable
fun PaymentConfirmationMainContent(
    uiState: PaymentConfirmationUiState,
    uiActions: PaymentConfirmationUiActions,
    modifier: Modifier = Modifier
) {
    TalaSurface.screenSurface {
        // The caller's modifier comes first in the chain, then the column fills the screen,
        // scrolls vertically and gets section side padding, with every child centered
        // horizontally.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimensions.Spacers.sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PaymentConfirmationTitle()
            PaymentConfirmationImage()
            // Two checks control the savings text: showSavings decides whether the composable is
            // called, and a null message inside it draws nothing, so text appears only when both
            // allow it.
            if (uiState.showSavings) {
                InterestSavingsMessage(
                    message = uiState.interestsSavingsMessage?.text,
                )
            }
            // Unlike the savings block, the plan's visibility flag is not checked here; it is
            // passed to PaymentPlan together with the stepper state.
            PaymentPlan(
                uiState.showPaymentPlan,
                uiState.stepperState
            )
            TalaSpacer.Spacer()
            // Only the resolved text of amountPaid is passed on, so PaymentDetails receives a
            // plain value.
            PaymentDetails(
                uiState.amountPaid.text
            )
            // Pushes the done button to the bottom of the screen
            Spacer(modifier = Modifier.weight(1f))
            PaymentConfirmationDoneButton(
                onClick = uiActions.onDoneClicked
            )
        }
    }
}

@Composable
fun InterestSavingsMessage(
    message: String?,
    modifier: Modifier = Modifier
) {
    // A null message returns before any layout, so no text and no bottom padding are added.
    if (message == null) return
    TalaText.Text(
        text = message,
        modifier = modifier
            .padding(bottom = Dimensions.Spacers.sectionSpacing)
            .debugTestTag("installmentsPaymentConfirmationScreen_InterestSavingsMessage"),
        textAlign = TextAlign.Center
    )
}

@Composable
fun PaymentConfirmationDoneButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The label comes from a string resource. The button fills the width, with itemSpacing padding
    // on all four sides.
    TalaButtons.LabeledButton(
        text = ResourceDisplayText(R.string.installments_payment_confirmation_done),
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Dimensions.Spacers.itemSpacing, horizontal = Dimensions.Spacers.itemSpacing)
            .debugTestTag("installmentsPaymentConfirmationScreen_DoneButton")
    )
}

@Composable
fun PaymentConfirmationImage(modifier: Modifier = Modifier) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(R.drawable.img_payment_confirmation),
        contentDescription = null,
        modifier = modifier
            .padding(top = Dimensions.Spacers.sectionSpacing)
            .debugTestTag("installmentsPaymentConfirmationScreen_Image")
    )
}

@Composable
fun PaymentConfirmationTitle(modifier: Modifier = Modifier) {
    // The headline at the top of the column gets itemSpacing above and below.
    TalaText.HeadlineText(
        stringResource(R.string.installments_payment_confirmation_payment_title),
        modifier = modifier
            .padding(vertical = Dimensions.Spacers.itemSpacing)
            .debugTestTag("installmentsPaymentConfirmationScreen_Title")
    )
}
