/*
 * Adds amortization schedule data to a Drawn account status and wraps the outcome in a
 * NetworkResult. mapDrawnState casts the status, asks the schedule use case for the account's
 * data, and applyAmortizationSchedule copies the schedule id and amounts onto the status. When a
 * schedule is present, it also copies the total, interest and late date.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.utilities.logger.Logger
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import di.LpsScope
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsDrawnStateMapper::class,
)
@ContributesBinding(
    scope = LpsScope::class,
    boundType = LpsDrawnStateMapper::class,
)
class LpsDrawnStateMapperImpl @Inject constructor(
    private val getDrawnAmortizationScheduleUseCase: GetDrawnAmortizationScheduleUseCase,
) : LpsDrawnStateMapper {

    /**
     * A schedule Failure still yields Success with the Drawn status unchanged. Only a thrown
     * exception, such as a failed cast, yields a Failure, which is logged first.
     */
    override suspend fun mapDrawnState(lpsAccount: LpsAccount): NetworkResult<AccountStatus.Drawn> =
        try {
            // For a non-Drawn status this cast throws ClassCastException, which the generic catch
            // turns into a Failure.
            val drawn = lpsAccount.accountStatus as AccountStatus.Drawn
            when (val result = getDrawnAmortizationScheduleUseCase(lpsAccount.accountId, drawn)) {
                is GetDrawnAmortizationScheduleUseCase.Result.Success -> drawn.applyAmortizationSchedule(result)
                is GetDrawnAmortizationScheduleUseCase.Result.Failure -> drawn
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the generic catch so that it reaches the coroutine
            // machinery instead of becoming a mapping Failure.
            throw e
        } catch (e: Exception) {
            val exceptionMsg = "Can not map all Drawn information: ${e.message}"
            Logger.logError(this, exceptionMsg)
            // This return leaves the function directly, so the trailing let never wraps the
            // Failure in Success.
            return NetworkResult.Failure(e)
        }.let { NetworkResult.Success(it) }

    private fun AccountStatus.Drawn.applyAmortizationSchedule(result: GetDrawnAmortizationScheduleUseCase.Result.Success) =
        copy(
            scheduleId = result.scheduleId,
            amountDue = result.amountDue,
            amountPaid = result.amountPaid,
        )
            .let {
                // Without a schedule, only the id and the two amounts change, and the total, next
                // installment and next payment fields keep their prior values.
                if (result.schedule != null) {
                    it.copy(
                        totalScheduleAmount = result.schedule.total,
                        nextInstallmentAmount = result.schedule.interest,
                        nextPaymentDue = result.schedule.lateDate,
                    )
                } else {
                    it
                }
            }
}
