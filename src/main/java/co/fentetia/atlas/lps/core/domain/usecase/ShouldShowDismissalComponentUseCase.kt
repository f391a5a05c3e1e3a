/*
 * Decides whether a dismissal component should show for a drawn account. It can optionally require
 * a change from a previously seen cycle state.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule

interface ShouldShowDismissalComponentUseCase {
    fun shouldShowDismissal(drawn: AccountStatus.Drawn, requireStateChange: Boolean, cycleState: RepaymentSchedule.AmortizationProjection.Cycle.CycleState?): Boolean?
}
