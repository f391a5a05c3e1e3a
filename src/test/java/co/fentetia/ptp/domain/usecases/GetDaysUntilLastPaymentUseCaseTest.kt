package co.fentetia.ptp.domain.usecases

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetDaysUntilLastPaymentUseCaseTest {
    private val useCase: GetDaysUntilLastPaymentUseCase = GetDaysUntilLastPaymentUseCaseImpl()

    private fun daysFromNow(days: Int, hour: Int): Date =
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, days)
            set(Calendar.HOUR_OF_DAY, hour)
        }.time

    @Test
    fun `counts whole days to the latest date of the schedule, whatever its order`() {
        val dates = listOf(daysFromNow(9, 23), daysFromNow(3, 1), daysFromNow(5, 12))

        assertEquals(9L, useCase.getDaysUntilLastPayment(dates))
    }

    @Test
    fun `the time of day does not shrink the count`() {
        assertEquals(1L, useCase.getDaysUntilLastPayment(listOf(daysFromNow(1, 0))))
    }

    @Test
    fun `an empty schedule gives zero and a past date a negative count`() {
        assertEquals(0L, useCase.getDaysUntilLastPayment(emptyList()))
        assertEquals(-2L, useCase.getDaysUntilLastPayment(listOf(daysFromNow(-2, 8))))
    }
}
