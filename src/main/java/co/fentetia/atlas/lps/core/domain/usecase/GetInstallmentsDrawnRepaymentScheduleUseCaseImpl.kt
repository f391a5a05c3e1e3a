/*
 * Builds an installments Drawn status filled in from the account's repayment schedule. execute
 * casts the account status to Drawn and loads the schedule by account id from the repository
 * behind the injected schedule use case. On success it hands both to mapDrawnFromSchedule, which
 * returns a copy with the due date, balances, late fee date and the schedule attached. A failed
 * load is logged and its Error is returned as is.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepoImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@ContributesBinding(scope = ActivityScope::class, boundType = GetInstallmentsDrawnRepaymentScheduleUseCase::class)
class GetInstallmentsDrawnRepaymentScheduleUseCaseImpl @Inject constructor(
    private val repaymentScheduleUseCase: LpsGetRepaymentScheduleUseCase
) : GetInstallmentsDrawnRepaymentScheduleUseCase {

    /**
     * Any exception other than cancellation, from a failed cast or from the mapping, is reported
     * and returned as an Error instead of being thrown to the caller.
     */
    override suspend fun execute(account: LpsAccount): RequestResult<AccountStatus.Drawn> {
        return try {
            val drawn = account.accountStatus as AccountStatus.Drawn
            when (
                val scheduleResult = ((repaymentScheduleUseCase as LpsGetRepaymentScheduleUseCaseImpl).repository as LpsRepoImpl)
                    .getRepaymentSchedule(account.accountId)
            ) {
                is RequestResult.Success -> {
                    val repaymentSchedule = scheduleResult.data as RepaymentSchedule
                    // mapDrawnFromSchedule reads cycles[currentCycleNumber - 1], so cycle number 3
                    // reads index 2. A number of 0 or one past the list throws, and so does a
                    // cycle with an empty late fee schedule, and the Exception catch below turns
                    // these into an Error.
                    RequestResult.Success(mapDrawnFromSchedule(repaymentSchedule, drawn))
                }
                is RequestResult.Error -> {
                    Logger.error(this, "Can not get RepaymentSchedule: ${scheduleResult.throwable?.message}")
                    // The repository's own Error object is returned, so the caller keeps its
                    // throwable.
                    scheduleResult
                }
            }
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation propagates, since the Exception catch below would
            // otherwise swallow it and return an Error.
            throw ex
        } catch (ex: Exception) {
            Logger.reportMessage("Can not map all Drawn information for Installments: ${ex.message}", null, this)
            RequestResult.Error(ex)
        }
    }

    // Takes due dates from the current cycle and balances from the schedule.
    private fun mapDrawnFromSchedule(
        repaymentSchedule: RepaymentSchedule,
        drawn: AccountStatus.Drawn
    ) = drawn.copy(
        targetDueDate = repaymentSchedule.amortizationProjection.cycles[repaymentSchedule.currentCycleNumber - 1].dueOn,
        payoffAmount = repaymentSchedule.balances.outstandingBalance,
        maxPayoffAmount = repaymentSchedule.balances.currentAccountBalance,
        repaymentSchedule = repaymentSchedule,
        lateFeeOn = repaymentSchedule.amortizationProjection.cycles[repaymentSchedule.currentCycleNumber - 1]
            .lateFeeSchedule.first().lateFeeOn
    )
}
