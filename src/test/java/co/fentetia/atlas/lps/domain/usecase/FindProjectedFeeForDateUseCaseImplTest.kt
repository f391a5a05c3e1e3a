package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.common.core.domain.exceptions.ProjectedFeeNotFoundException
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing a payment date in the lending flow picks the projected fee of that calendar day. */
@RunWith(RobolectricTestRunner::class)
class FindProjectedFeeForDateUseCaseImplTest {
    private fun day(dayOfMonth: Int, hour: Int = 0): Date =
        Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, dayOfMonth, hour, 0) }.time

    private fun fee(date: Date, total: Double): ProjectedFee {
        val zero = Money.fromMajorUnit(0.0, CURRENCY_PH)
        return ProjectedFee(
            date = date, totalInterest = zero, dayInterest = zero, dayTaxOnInterest = zero,
            interestRate = 0.0, fixedInterestRate = 0.0, taxOnInterestRate = 0.0, taxOnProcessingFeeRate = 0.0,
            processingFeeRate = null, totalProcessingFee = null, lateFeeRate = 0.0, contractualDueDate = date,
            monthlyEffectiveInterestRate = 0.0, totalBalance = Money.fromMajorUnit(total, CURRENCY_PH),
            totalTaxOnInterest = zero, totalTaxOnProcessingFee = zero, totalTaxOnLateFee = zero,
            nonCashCreditsAvailable = zero, totalPrincipal = null,
        )
    }

    private val fees = listOf(fee(day(10), 1100.0), fee(day(17), 1200.0), fee(day(24), 1300.0))

    @Test
    fun `the fee of the chosen day is found whatever the time of day`() {
        val result = FindProjectedFeeForDateUseCaseImpl().findProjectedFee(fees, day(17, hour = 15))

        assertEquals(Money.fromMajorUnit(1200.0, CURRENCY_PH), result.getOrThrow().totalBalance)
    }

    @Test
    fun `a day without a projected fee fails with ProjectedFeeNotFoundException`() {
        val result = FindProjectedFeeForDateUseCaseImpl().findProjectedFee(fees, day(18))

        assertTrue(result.exceptionOrNull() is ProjectedFeeNotFoundException)
    }
}
