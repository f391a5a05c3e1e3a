/*
 * Holds the display values for the payment plan card. Its constructor is internal to the module,
 * so other modules start from DEFAULT.
 */
package co.fentetia.payment.plans.impl.domain.models

import co.fentetia.m3.theme.elements.ProgressState
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import kotlinx.collections.immutable.persistentListOf as emptyProgressItems

/** UI state of the payment plan card. */
data class PaymentPlanCardUiState
internal constructor(
  val isLate: Boolean,
  val dueDateTitle: DisplayText,
  val nextInstallmentAmount: DisplayText,
  val totalAmountText: DisplayText,
  val progressState: ProgressState,
  val amountOfInstallments: DisplayText
) {
  companion object {
    /**
     * Blank starting state: not late, every text empty, and a progress state with an empty item
     * list.
     */
    val DEFAULT =
      PaymentPlanCardUiState(
        isLate = false,
        dueDateTitle = EmptyDisplayText,
        nextInstallmentAmount = EmptyDisplayText,
        totalAmountText = EmptyDisplayText,
        progressState = ProgressState(emptyProgressItems()),
        amountOfInstallments = EmptyDisplayText
      )
  }
}
