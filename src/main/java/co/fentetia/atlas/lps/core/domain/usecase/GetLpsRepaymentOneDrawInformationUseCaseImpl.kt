/*
 * Classifies how urgent a drawn account's repayment is by counting whole calendar days from now to
 * its target due date and to its late-fee date, then returns that status together with the days
 * overdue. Late-fee checks come before due-date checks, so a nearby late fee outranks a due date.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentInfo
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import org.joda.time.Days
import org.joda.time.LocalDate

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = GetLpsRepaymentOneDrawInformationUseCase::class,
)
class GetLpsRepaymentOneDrawInformationUseCaseImpl : GetLpsRepaymentOneDrawInformationUseCase {

  override fun getRepaymentInformation(accountStatus: AccountStatus.Drawn): LpsRepaymentInfo {

    val targetDueDate = accountStatus.targetDueDate
    val today = Date()
    val daysTillDueDate = daysBetween(today, targetDueDate)
    // While the due date is still ahead this is negative, e.g. due in 3 days gives -3, and that
    // value is passed to LpsRepaymentInfo as is.
    val daysOverdue = daysBetween(targetDueDate, today)
    val daysTillLateFee = daysBetween(today, accountStatus.lateFeeOn)

    // The first true branch wins. With the due date yesterday (daysOverdue 1) and the late fee in
    // 3 days, the result is LATE_FEE_SOON, not DUE_DATE_PAST. If the late fee is 6 or more days
    // away, the due-date checks decide, and a due date 2 or more days ahead gives ON_TIME.
    val status = when {
      daysTillLateFee < 0 -> LpsRepaymentStatus.LATE_FEE_APPLIED
      daysTillLateFee == 0 -> LpsRepaymentStatus.LATE_FEE_TODAY
      daysTillLateFee == 1 -> LpsRepaymentStatus.LATE_FEE_TOMORROW
      daysTillLateFee in 2..5 -> LpsRepaymentStatus.LATE_FEE_SOON
      daysOverdue > 0 -> LpsRepaymentStatus.DUE_DATE_PAST
      daysTillDueDate == 0 -> LpsRepaymentStatus.DUE_TODAY
      daysTillDueDate == 1 -> LpsRepaymentStatus.DUE_TOMORROW
      else -> LpsRepaymentStatus.ON_TIME
    }

    return LpsRepaymentInfo(status, daysOverdue)
  }

  companion object {

    /**
     * Converting to LocalDate drops the time of day in the default time zone, so only calendar
     * days count. If start is after end, the result is negative.
     */
    private fun daysBetween(start: Date, end: Date): Int {
      return Days.daysBetween(LocalDate(start), LocalDate(end)).days
    }
  }
}
