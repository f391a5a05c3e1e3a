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
 * With no state passed, the fixed four-step sample is shown.
 */
@Composable
fun InstallmentsList(
    modifier: Modifier = Modifier,
    installments: StepperState = sampleInstallments,
) {
    // Always drawn at Small dimensions, whatever the state.
    TalaSteppers.drawStepper(
        data = installments,
        dimensions = StepDimensions.Small,
        modifier = modifier,
    )
}

/**
 * One step per InstallmentStep, order kept; an empty list gives no steps. textDimension is always
 * 8.
 */
fun List<InstallmentStep>.toStepperState(): StepperState =
    StepperState(this.map {
        StepperState.Step(
            status = it.status,
            icon = it.icon,
            text = it.text,
            textDimension = 8,
        )
    })

/**
 * Two completed steps with icons at text size 8, then in-progress and pending without icons at 10.
 */
val sampleInstallments = StepperState(
    listOf(
        StepperState.Step(
            status = StepStatus.Completed(StepColor.Secondary, 2),
            icon = TalaIconResource.CheckCircle,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb"),
            textDimension = 8,
        ),
        StepperState.Step(
            status = StepStatus.Completed(StepColor.Secondary, 2),
            icon = TalaIconResource.CheckCircle,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb"),
            textDimension = 8,
        ),
        StepperState.Step(
            status = StepStatus.InProgress(StepColor.PrimaryLight, 3),
            icon = null,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb"),
            textDimension = 10,
        ),
        StepperState.Step(
            status = StepStatus.Pending(dimension = 7),
            icon = null,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb"),
            textDimension = 10,
        ),
    ),
)
