/*
 * Counts whole calendar days from today to the latest of the given dates. It returns 0 for an
 * empty list and a negative count when that date is in the past.
 */
package co.fentetia.ptp.domain.usecases

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@ContributesBinding(AppScope::class, boundType = GetDaysUntilLastPaymentUseCase::class)
class GetDaysUntilLastPaymentUseCaseImpl : GetDaysUntilLastPaymentUseCase {

    override fun getDaysUntilLastPayment(dates: List<Date>): Long {
        val lastPaymentDate = dates.maxByOrNull { it.time } ?: return 0

        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        val lastPaymentCalendar = Calendar.getInstance().apply {
            time = lastPaymentDate
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Both ends sit at local midnight, so dividing by a 24-hour day and rounding still counts
        // a 23- or 25-hour daylight-saving day as one. For example, 1 March to 4 March gives 3.
        val diffInMillis = lastPaymentCalendar.time.time - today.time
        return Math.round(diffInMillis.toDouble() / TimeUnit.DAYS.toMillis(1))
    }
}
