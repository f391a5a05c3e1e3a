/*
 * Enriches a drawn account's status with amortization figures. It casts the account status to
 * Drawn and asks the injected schedule use case for that account. It then copies payoff, interest
 * and late date from the schedule, and the additional fees, late fee and per-day interest from the
 * result. A result that is not Success leaves the status unchanged. Any exception is logged and
 * returned as RequestResult.Error.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = GetOneDrawDrawnRepaymentScheduleUseCase::class,
)
class GetOneDrawDrawnRepaymentScheduleUseCaseImpl @Inject constructor(
  private val amortizationScheduleUseCase: LpsGetDrawnAmortizationScheduleUseCase,
) : GetOneDrawDrawnRepaymentScheduleUseCase {

  override suspend fun execute(account: LpsAccount): RequestResult<AccountStatus.Drawn> {
    return try {
      // For any status other than Drawn this cast throws, and the catch below turns that into an
      // Error result instead of letting it propagate.
      var accountStatus = account.accountStatus as AccountStatus.Drawn

      // Get AmortizationScheduleUseCase result.
      val amortizationScheduleResult = amortizationScheduleUseCase.execute(
        accountId = account.accountId,
        drawState = accountStatus,
      )

      // On Error the account status is returned unchanged.
      if (amortizationScheduleResult is LpsGetDrawnAmortizationScheduleUseCase.AmortizationScheduleResult.Success) {
        val amortizationSchedule = amortizationScheduleResult.amortizationSchedule
        // A Success can carry a null schedule. Then payoff, total services fees and late date keep
        // their old values, while the copy below still runs.
        if (amortizationSchedule != null) {
          accountStatus = accountStatus.copy(
            payoffAmount = amortizationSchedule.total,
            totalServicesFees = amortizationSchedule.interest,
            lateFeeOn = amortizationSchedule.lateDate,
          )
        }
        // This runs for every Success, even when there is no schedule, because these three fields
        // come from the result object itself rather than from the schedule.
        accountStatus = accountStatus.copy(
          additionalServicesFees = amortizationScheduleResult.additionalServicesFees,
          lateFeeToBeApplied = amortizationScheduleResult.lateFeeToBeApplied,
          interestPerDay = amortizationScheduleResult.interestPerDay,
        )
      }

      RequestResult.Success(data = accountStatus)
    } catch (e: Exception) {
      // The exception is logged through Logger and then wrapped for the caller, not rethrown.
      Logger.reportMessage("Can not map all Drawn information for OneDraw: ${e.message}", null, this)
      RequestResult.Error(throwable = e)
    }
  }
}
