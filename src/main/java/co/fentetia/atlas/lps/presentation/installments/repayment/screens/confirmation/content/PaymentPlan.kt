/*
 * Shows the updated payment plan on the confirmation screen. When showPaymentPlan is true, it
 * stacks an overline title above a small stepper driven by the caller's StepperState. When it is
 * false, nothing is emitted.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import co.fentetia.components.stepper.StepDimensions
import co.fentetia.components.stepper.StepperState
import co.fentetia.components.stepper.TalaSteppers
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

@Composable
fun PaymentPlan(
    showPaymentPlan: Boolean,
    stepperState: StepperState,
    modifier: Modifier = Modifier
) {
    // Returning early emits no layout, so no space is kept for the hidden plan.
    if (!showPaymentPlan) return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val text = stringResource(R.string.installment_payment_confirmation_updated_plan)
        // The bottom padding separates the title from the stepper below it, and the tag lets UI
        // tests find the title.
        val plantTitleModifier = Modifier
            .fillMaxWidth()
            .padding(bottom = talaSpacerDimensions.size16)
            .debugTestTag("installmentsPaymentConfirmationScreen_UpdatedPlanTitle")

        TalaText.OverlineText(
            text = text,
            modifier = plantTitleModifier
        )

        val stepperModifier = Modifier
            .padding(start = talaSpacerDimensions.size8)
            .debugTestTag("installmentsPaymentConfirmationScreen_Stepper")

        // The steps shown come from stepperState alone. Small sets the stepper's size, and the
        // start padding indents it from the title.
        TalaSteppers.drawStepper(
            state = stepperState,
            modifier = stepperModifier,
            dimensions = StepDimensions.Small
        )
    }
}
