package co.fentetia.legacy.cards.loan.loc.presentation.mapper

import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentStatus
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Kenyan line of credit's repayment card (`app.country`, read once a JVM): the card's scale starts at day one and
 * ends at the schedule's last day, with what is owed on the first, target and last day, and the 20% excise duty on
 * the late fee and on the current day's interest.
 */
class LocRepaymentCardUiMapperTest {

    init {
        System.setProperty("app.country", "KE")
    }

    @After
    fun clear() {
        System.clearProperty("app.country")
    }

    private fun kes(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_KE)

    private fun day(day: Int) = InterestSchedule(0.01, kes(10.0 * day), kes(1000.0 + 10.0 * day), day, 0.01,
        kes(0.0), kes(0.0), kes(0.0))

    @Test
    fun `the card's days, amounts and excise duty come from the line's schedule`() {
        val model = LocRepaymentCardModel(
            targetRepaymentDate = LocalDate(2024, 5, 10), maxRepaymentDate = LocalDate(2024, 5, 30),
            lateFeeDate = LocalDate(2024, 5, 31), lateFeeDay = 31, currentDay = 4, maxDay = 30, targetRepaymentDay = 10,
            minimumInterestDays = 1, interestSchedules = (1..30).map(::day), scheduleModels = emptyList(),
            loanAmount = kes(1000.0), lateFees = kes(500.0), moneyFormat = MoneyAmountFormatPattern.FULL,
            isGracePeriod = false, waiverInfo = null, govtExciseTax = kes(0.0),
            repaymentStatus = LocRepaymentStatus.BEFORE_REPAYMENT_DATE, targetSavingsAmount = kes(0.0),
            targetRepaymentAmount = kes(0.0), isFirstLoan = false, hasPaymentPending = false, paymentSuccessAmount = null
        )

        val ui = LocRepaymentCardUiMapper().map(model)

        assertEquals(1, ui.startDay)
        assertEquals(30, ui.maxDay)
        assertEquals(kes(1010.0), ui.loanAmountOnFirstRepaymentDate)
        assertEquals(kes(1100.0), ui.loanAmountOnTargetRepaymentDate)
        assertEquals(kes(1300.0), ui.loanAmountOnMaxRepaymentDate)
        assertEquals(100.0, ui.govtExciseTaxForLateFee.majorUnitAmount, 1e-9)
        assertEquals(8.0, ui.govtExciseTaxForServiceRate.majorUnitAmount, 1e-9)
        assertTrue(ui.locUiModelBasedOnCountry.showGovtExciseTax)
        assertEquals("", ui.waiverDueDate)
    }
}
