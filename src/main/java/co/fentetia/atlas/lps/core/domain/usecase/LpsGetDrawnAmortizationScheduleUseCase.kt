/*
 * Declares the contract for loading a drawn account's amortization schedule. The sealed result is
 * either Success, whose four figures are each nullable, or Error, whose throwable may also be
 * null.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.AmortizationSchedule
import co.fentetia.common.core.domain.models.Money

interface LpsGetDrawnAmortizationScheduleUseCase {
    sealed class AmortizationScheduleResult {
        data class Success(
            val amortizationSchedule: AmortizationSchedule?,
            val interestPerDay: Money?,
            val lateFeeToBeApplied: Money?,
            val additionalServicesFees: Money?
        ) : AmortizationScheduleResult()

        data class Error(val throwable: Throwable?) : AmortizationScheduleResult()
    }

    suspend fun execute(accountId: Long, drawState: AccountStatus.Drawn): AmortizationScheduleResult
}
