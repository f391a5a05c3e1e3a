package co.fentetia.legacy.cards.loan.loc.homecard

import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.ecp.experiencecontrolplatform.Ecp
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentStatus
import co.fentetia.legacy.cards.loan.loc.presentation.mapper.LocRepaymentCardCountryUiModelProvider
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The Kenyan line of credit's home card (`app.country`, read once a JVM) by the line's repayment status: before the
 * repayment date it shows what to repay by then and the day, with the savings text (no A/B test assigned); once very
 * late, the whole loan with the late fee and the late badge, and no repayment day.
 */
class LocRepaymentExperimentCardUiMapperTest {

    init {
        System.setProperty("app.country", "KE")
    }

    @After
    fun clear() {
        System.clearProperty("app.country")
    }

    private fun kes(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_KE)

    private fun line(status: LocRepaymentStatus) = LocRepaymentCardModel(
        targetRepaymentDate = LocalDate(2024, 5, 10), maxRepaymentDate = LocalDate(2024, 5, 30),
        lateFeeDate = LocalDate(2024, 5, 31), lateFeeDay = 31, currentDay = 4, maxDay = 30, targetRepaymentDay = 10,
        minimumInterestDays = 1,
        interestSchedules = (1..30).map { InterestSchedule(0.5 * it, kes(10.0 * it), kes(1000.0 + 10.0 * it), it, 0.5, kes(0.0), kes(0.0), kes(0.0)) },
        scheduleModels = emptyList(), loanAmount = kes(1000.0), lateFees = kes(500.0), moneyFormat = MoneyAmountFormatPattern.FULL,
        isGracePeriod = false, waiverInfo = null, govtExciseTax = kes(0.0), repaymentStatus = status,
        targetSavingsAmount = kes(40.0), targetRepaymentAmount = kes(1100.0), isFirstLoan = true, hasPaymentPending = false,
        paymentSuccessAmount = null
    )

    private val mapper = LocRepaymentExperimentCardUiMapper(
        LocRepaymentCardCountryUiModelProvider(),
        PhHomeCardAbFTBsProvider(TalaBuildConfig.Country.KE, Ecp),
        PhHomeCardAbRepeatsProvider(TalaBuildConfig.Country.KE, Ecp)
    )

    @Test
    fun `before the repayment date the card shows what to repay by then, once very late the loan and its late fee`() {
        val before = mapper.map(line(LocRepaymentStatus.BEFORE_REPAYMENT_DATE))
        assertEquals(MoneyFormatter.format(kes(1100.0), MoneyAmountFormatPattern.FULL), before.balanceText)
        assertEquals(before.repaymentDate, before.dueDateText)
        assertEquals("5", before.totalInterestRatePercentageText)
        assertEquals(StringIds.savingsText, before.paymentMessageTitleTextRes)

        val veryLate = mapper.map(line(LocRepaymentStatus.VERY_LATE))
        assertEquals(MoneyFormatter.format(kes(1000.0), MoneyAmountFormatPattern.FULL), veryLate.balanceText)
        assertEquals(MoneyFormatter.format(kes(500.0), MoneyAmountFormatPattern.FULL), veryLate.lateFeeText)
        assertEquals(StringIds.lateBadge, veryLate.lateBadgeTextRes)
        assertNull(veryLate.repaymentDate)
    }
}
