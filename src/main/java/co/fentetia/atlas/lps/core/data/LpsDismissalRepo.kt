/*
 * Contract for recording whether the due-information card was dismissed, together with a nullable
 * cycle state.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule.AmortizationProjection.Cycle.CycleState

interface LpsDismissalRepo {
    suspend fun markDueInformationCardDismissed(isDismissed: Boolean, cycleState: CycleState?): Unit
}
