/*
 * Draws installments as a small stepper and maps domain InstallmentStep lists into the
 * StepperState that InstallmentsList accepts; sampleInstallments supplies the state when a caller
 * passes none.
 */
package co.fentetia.payment.plans.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepDimensions
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.components.stepper.TalaSteppers
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep

/**
 * Omitting installments draws the four fixed sample steps rather than an empty stepper.
 */
@Composable
fun InstallmentsList(
    modifier: Modifier = Modifier,
    installments: StepperState = sampleInstallments,
) {
    // Rendering is delegated wholly to TalaSteppers with Small step dimensions; the modifier
    // passes through unchanged.
    TalaSteppers.drawStepper(
        state = installments,
        dimensions = StepDimensions.Small,
        modifier = modifier,
    )
}

/**
 * One step per InstallmentStep, order kept; an empty list gives no steps.
 */
fun List<InstallmentStep>.toStepperState(): StepperState =
    StepperState(this.map {
        // Status, icon and text are copied field for field, so a null icon on an InstallmentStep
        // stays null in the resulting step.
        StepperState.Step(
            status = it.status,
            icon = it.icon,
            text = it.text,
        )
    })

/**
 * Two completed steps with icons, then in-progress and pending without icons.
 */
val sampleInstallments = StepperState(
    listOf(
        StepperState.Step(
            status = StepStatus.Completed(StepColor.Secondary),
            icon = TalaIconResource.CheckCircle,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb"),
        ),
        StepperState.Step(
            status = StepStatus.Completed(StepColor.Secondary),
            icon = TalaIconResource.CheckCircle,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb"),
        ),
        StepperState.Step(
            status = StepStatus.InProgress(StepColor.PrimaryLight),
            icon = null,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb"),
        ),
        StepperState.Step(
            status = StepStatus.Pending(),
            icon = null,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb"),
        ),
    ),
)
