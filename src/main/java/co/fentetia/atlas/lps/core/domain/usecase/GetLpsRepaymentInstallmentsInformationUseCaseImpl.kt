/*
 * Derives an installments repayment status and a day count from the schedule carried by a Drawn
 * status. Today's date from the time use case is compared with the current cycle's due date. The
 * cycle states in the amortization projection choose the status.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentInfo
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate

@ContributesBinding(ActivityScope::class, boundType = GetLpsRepaymentInstallmentsInformationUseCase::class)
class GetLpsRepaymentInstallmentsInformationUseCaseImpl @Inject constructor(
    private val currentTimeUseCase: GetCurrentTimeUseCase
) : GetLpsRepaymentInstallmentsInformationUseCase {

    override fun getRepaymentInformation(accountStatus: AccountStatus.Drawn): LpsRepaymentInfo {
        // Throws IllegalArgumentException when the Drawn status carries no schedule.
        val repaymentSchedule = requireNotNull(accountStatus.repaymentSchedule)
        val currentCycle = repaymentSchedule.currentCycle
        val baseLocalDate = LocalDate((currentTimeUseCase as GetCurrentTimeUseCaseImpl).getCurrentTimeMillis())
        // The count is positive once the due date has passed: due on the 10th with today the 14th
        // gives 4, and today the 7th gives -3.
        val daysDueOnDate = Days.daysBetween(LocalDate(currentCycle.dueOn), baseLocalDate).days
        // pastDueCycle holds the first cycle in OVERDUE state, and overdueCycle holds the first in
        // PASTDUE state.
        val pastDueCycle = repaymentSchedule.amortizationProjection.cycles.firstOrNull {
            it.state == RepaymentSchedule.AmortizationProjection.Cycle.CycleState.OVERDUE
        }
        val overdueCycle = repaymentSchedule.amortizationProjection.cycles.firstOrNull {
            it.state == RepaymentSchedule.AmortizationProjection.Cycle.CycleState.PASTDUE
        }
        // OVERDUE is checked before PASTDUE, so a schedule holding both yields a late fee status.
        val status = when {
            pastDueCycle != null -> {
                val cycleLateFeeSchedules = currentCycle.lateFeeSchedule
                val firstFeeApplied = cycleLateFeeSchedules.getOrNull(0)?.isLateFeeApplied == true
                val secondFeeApplied = cycleLateFeeSchedules.getOrNull(1)?.isLateFeeApplied == true
                // Fees are read from the current cycle. With [applied, not] the status is FIRST,
                // [applied, applied] or a single [applied] gives FULL, and an empty list gives
                // FIRST.
                val isFullLateFeeApplied =
                    secondFeeApplied || (cycleLateFeeSchedules.size == 1 && firstFeeApplied)

                when {
                    isFullLateFeeApplied -> LpsRepaymentStatus.FULL_LATE_FEE_APPLIED
                    else -> LpsRepaymentStatus.FIRST_LATE_FEE_APPLIED
                }
            }
            overdueCycle != null -> LpsRepaymentStatus.DUE_DATE_PAST
            else -> LpsRepaymentStatus.ON_TIME
        }
        return LpsRepaymentInfo(status, daysDueOnDate)
    }
}
