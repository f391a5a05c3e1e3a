/*
 * Details screen state. Every field has a default, so the no-argument form is an empty, not-late,
 * not-loading state with no installments.
 */
package co.fentetia.payment.plans.impl.domain.models

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText

data class PaymentPlanDetailsUiState(
  val isLate: Boolean = false,
  val dueDateTitle: DisplayText = EmptyDisplayText,
  val dueAmount: DisplayText = EmptyDisplayText,
  val totalAmount: DisplayText = EmptyDisplayText,
  val installments: List<InstallmentStep> = emptyList(),
  val loading: Boolean = false,
)
