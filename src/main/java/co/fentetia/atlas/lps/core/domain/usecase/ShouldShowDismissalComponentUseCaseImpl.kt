/*
 * Shows the dismissal component when the drawn account has an overdue cycle, or when an
 * installments payment is due. The due case can be suppressed when the caller requires a state
 * change and the cycle state has not moved.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.atlas.lps.core.domain.model.isPaymentDue
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ShouldShowDismissalComponentUseCase::class)
internal class ShouldShowDismissalComponentUseCaseImpl @Inject constructor() :
    ShouldShowDismissalComponentUseCase {

    override fun shouldShowDismissal(
        drawn: AccountStatus.Drawn,
        requireStateChange: Boolean,
        cycleState: RepaymentSchedule.AmortizationProjection.Cycle.CycleState?,
    ): Boolean? {
        // Without a repayment schedule there is nothing to show. The result is false, never null.
        val repaymentSchedule = drawn.repaymentSchedule ?: return false
        val currentCycleState = repaymentSchedule.currentCycle.state

        // Any overdue cycle counts as a late fee. It decides the result on its own, whatever
        // requireStateChange and cycleState are.
        val hasLateFee = repaymentSchedule.lastOverdueCycle != null

        val isUpcomingInstallmentsDue = when {
            // when a state change is required, an unchanged cycle state does not count
            requireStateChange && cycleState == currentCycleState -> false
            drawn.productType != ProductType.INSTALLMENTS -> false
            !drawn.isPaymentDue() -> false
            else -> true
        }

        // Example: requireStateChange true and cycleState equal to the current state give false
        // unless there is an overdue cycle. With a non-installments product, only an overdue cycle
        // gives true.
        return hasLateFee || isUpcomingInstallmentsDue
    }
}
