/*
 * One stepper row for an installment: its status, its text and an icon that defaults to none.
 */
package co.fentetia.payment.plans.impl.domain.models

import co.fentetia.components.stepper.StepStatus
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.DisplayText

data class InstallmentStep(
    val status: StepStatus,
    val text: DisplayText,
    val icon: TalaIconResource? = null,
)
