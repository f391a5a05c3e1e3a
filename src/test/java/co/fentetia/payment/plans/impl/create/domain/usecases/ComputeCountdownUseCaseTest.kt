package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.common.core.time.data.CurrentTimeRepoImpl
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl
import co.fentetia.payment.plans.impl.create.domain.models.CountdownTime
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment plan offer: the countdown runs to the end of the offer's last day. */
@RunWith(RobolectricTestRunner::class)
class ComputeCountdownUseCaseTest {
    private val useCase: ComputeCountdownUseCase = ComputeCountdownUseCaseImpl(GetCurrentTimeUseCaseImpl(CurrentTimeRepoImpl()))

    private fun daysFromNow(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    @Test
    fun `an offer ending in two days counts two whole days and the hours left today`() {
        val now = Calendar.getInstance()
        val countdown = useCase.computeCountdown(daysFromNow(2))

        assertEquals(2L, countdown.days)
        // hours left until 23:59:59 today, floored
        assertEquals((23 - now.get(Calendar.HOUR_OF_DAY)).toLong(), countdown.hours)
        assertTrue(countdown.hours in 0L..23L)
    }

    @Test
    fun `an expired offer counts down to zero`() {
        assertEquals(CountdownTime(0, 0), useCase.computeCountdown(daysFromNow(-3)))
    }
}
