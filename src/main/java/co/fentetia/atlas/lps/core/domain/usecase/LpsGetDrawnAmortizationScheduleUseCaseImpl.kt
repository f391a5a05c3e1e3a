/*
 * Fetches an account's amortization schedule and derives the figures for a drawn line from it: the
 * entry for the target due date, today's interest with its tax, the late fee on the late-fee date
 * and, for delinquent lines, interest and tax accrued since the due date. Each figure comes from a
 * date match over the same list, so a missing entry yields null instead of failing. A failed fetch
 * is logged and returned as Error.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsCalculateAdditionalServicesFeesUseCase.AdditionalServiceFeesResult
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCase.AmortizationScheduleResult
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.isSameDate
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import org.joda.time.LocalDate

@ContributesBinding(scope = ActivityScope::class, boundType = LpsGetDrawnAmortizationScheduleUseCase::class)
class LpsGetDrawnAmortizationScheduleUseCaseImpl(
    private val repository: LpsRepo,
    additionalServicesFeesUseCase: LpsCalculateAdditionalServicesFeesUseCase
) : LpsGetDrawnAmortizationScheduleUseCase {

    override suspend fun execute(accountId: Long, drawState: AccountStatus.Drawn):
            AmortizationScheduleResult {
        return when (val amortizationSchedule = repository.getAmortizationSchedule(accountId)) {
            is RequestResult.Success -> {
                val amortizationSchedules = amortizationSchedule.data
                val dueDate = drawState.targetDueDate
                // Uses the first schedule entry's lateDate and falls back to the Drawn state's
                // lateFeeOn when the list is empty or that value is null.
                val lateFeeOn = amortizationSchedules.firstOrNull()?.lateDate ?: drawState.lateFeeOn
                val isDelinquent = drawState.isDelinquent

                val amortization = amortizationSchedules.firstOrNull {
                    it.date.isSameDate(dueDate)
                }
                // Today's charge is that entry's interest plus its tax; with no entry for today
                // the result is null, not zero.
                val interestPerDay = amortizationSchedules.firstOrNull {
                    it.date.isSameDate(Date())
                }.let {
                    it?.interestPerDay?.plus(it.dayTaxOnInterest)
                }
                val lateFeeToBeApplied = amortizationSchedules.firstOrNull {
                    it.date.isSameDate(lateFeeOn)
                }?.dayLateFee

                val additionalServicesFees =
                    if (isDelinquent) {
                        val startDate = LocalDate(dueDate)
                        val endDate = LocalDate().plusDays(1)
                        // Keeps entries strictly after the due date and strictly before tomorrow,
                        // i.e. from the day after the due date through today; a due date three
                        // days ago keeps three entries.
                        val delinquentSchedules = amortizationSchedules.filter {
                            val date = LocalDate(it.date)
                            date.isAfter(startDate) && date.isBefore(endDate)
                        }

                        // Daily interest plus tax on interest, summed over the delinquent days
                        val additionalServicesFeesResult =
                            if (delinquentSchedules.isEmpty()) {
                                AdditionalServiceFeesResult.NotFound
                            } else {
                                // Example: three days at interest 100 plus tax 16 minor units sum
                                // to 348; the fold starts at zero in the first entry's currency.
                                val dailyFees = delinquentSchedules.map {
                                    it.interestPerDay.plus(it.dayTaxOnInterest)
                                }
                                AdditionalServiceFeesResult.Success(
                                    dailyFees.fold(
                                        Money.fromMinorUnit(0L, delinquentSchedules.first().interestPerDay.currency)
                                    ) { total, fee -> total.plus(fee) }
                                )
                            }
                        // NotFound becomes null, so a delinquent line with no entries after its
                        // due date reports no additional fees.
                        when (additionalServicesFeesResult) {
                            is AdditionalServiceFeesResult.Success -> {
                                additionalServicesFeesResult.money
                            }
                            is AdditionalServiceFeesResult.NotFound -> null
                        }
                    } else {
                        null
                    }

                AmortizationScheduleResult.Success(
                    amortizationSchedule = amortization,
                    interestPerDay = interestPerDay,
                    lateFeeToBeApplied = lateFeeToBeApplied,
                    additionalServicesFees = additionalServicesFees
                )
            }
            is RequestResult.Error -> {
                // A null throwable interpolates as "null" here and is still passed on in Error.
                Logger.error(this, "AmortizationSchedule API fails: ${amortizationSchedule.throwable?.message}")
                AmortizationScheduleResult.Error(amortizationSchedule.throwable)
            }
        }
    }
}
