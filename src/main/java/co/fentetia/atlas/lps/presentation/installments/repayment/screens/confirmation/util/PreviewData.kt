package co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.util

import co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.model.PaymentConfirmationUiState
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview sample with one step in each status: completed, in progress and pending. Only the
 * completed step carries a leading icon. The "(amount)" in the savings message is literal text, not filled
 * in.
 */
internal val sampleState = PaymentConfirmationUiState(
    interestsSavingsMessage = StringDisplayText("You saved (amount) on interests by paying early."),
    showSavings = true,
    stepperState = StepperState(
        steps = persistentListOf(
            StepperState.Step(
                status = StepStatus.Completed(),
                icon = TalaIconResource.CheckCircle,
                text = StringDisplayText("\$3,325.00 due on 16 Oct")
            ),
            StepperState.Step(
                status = StepStatus.InProgress(),
                text = StringDisplayText("\$3,325.00 due on 16 Nov")
            ),
            StepperState.Step(
                status = StepStatus.Pending(),
                text = StringDisplayText("\$2,323.00 due on 16 Dec")
            )
        )
    ),
    amountPaid = StringDisplayText("\$4,323.00")
)
