/*
 * Turns an expiration date into whole days and hours left, counted up to 23:59:59 of that day in
 * the device's default time zone. The current time comes from the injected time source, which this
 * code casts to GetCurrentTimeUseCaseImpl. The cast requires that concrete class to be the one
 * bound.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.impl.create.domain.models.CountdownTime
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ComputeCountdownUseCaseImpl @Inject constructor(
    private val getCurrentTimeUseCase: GetCurrentTimeUseCase
) : ComputeCountdownUseCase {

    override fun computeCountdown(expirationDate: Date): CountdownTime {
        // The countdown runs until the last second of the expiration day
        val expirationCal = Calendar.getInstance().apply {
            time = expirationDate
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }

        // A positive difference means the end of the expiration day is still ahead; a past date
        // gives a negative value.
        val diffMillis = expirationCal.timeInMillis -
            (getCurrentTimeUseCase as GetCurrentTimeUseCaseImpl).getCurrentTimeMillis()
        // A time already past is clamped to zero, so the result is zero days and zero hours rather
        // than negative counts.
        val safeDiffMillis = if (diffMillis < 0) 0L else diffMillis

        // Integer division drops leftover minutes. For example, 181,800,000 ms is 50.5 hours, so
        // totalHours is 50, days is 2 and hours is 2.
        val totalHours = safeDiffMillis / 1000 / 60 / 60
        val days = totalHours / 24
        val hours = totalHours % 24

        return CountdownTime(days, hours)
    }

    private companion object
}
