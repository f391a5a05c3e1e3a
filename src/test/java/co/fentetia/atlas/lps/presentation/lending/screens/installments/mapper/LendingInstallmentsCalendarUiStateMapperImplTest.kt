package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.presentation.lending.config.LendingPaymentDateUiConfig
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.CalendarStateMapperImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The installments calendar: the chosen first payment and the dates that follow it by the cadence. */
@RunWith(RobolectricTestRunner::class)
class LendingInstallmentsCalendarUiStateMapperImplTest {
    private fun money(units: Long) = Money.fromMinorUnit(units * 100, CURRENCY_MX)
    private fun day(days: Long): Date = Date.from(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant())

    @Test
    fun `a weekly plan marks the chosen first payment day and the weeks after it`() {
        val fees = (1L..40L).map { days ->
            ProjectedFee(
                day(days), money(10), money(0), money(0), 0.1, 0.1, 0.16, 0.0, null, null, 0.0, day(30), 0.0,
                money(1010), money(2), money(0), money(0), money(0), money(1000), selectableDueDate = days >= 15,
            )
        }
        val formatter = LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary)
        val state = LendingInstallmentsCalendarUiStateMapperImpl(formatter, CalendarStateMapperImpl(LendingPaymentDateUiConfig.Default, formatter))
            .mapCalendarPhase(
                LendingInstallmentsUiStateMapper.Params.CalendarContent(
                    projectedFees = fees,
                    selectedDate = day(20),
                    drawAmount = money(1000),
                    drawAvailableData = DrawAvailableData(7L, money(5000), money(5000), money(500), ProductType.INSTALLMENTS, null, false),
                    showError = false,
                    currentData = null,
                    selectedCadence = InstallmentsCadence.WEEKLY,
                    startingPayment = money(260),
                ),
            )

        val selected = state.findCalendar()!!.calendarState.days.filter { it.isSelected }.map { it.localDate }
        val today = LocalDate.now()
        assertEquals(listOf(20L, 27L, 34L).map { today.plusDays(it) }, selected)
    }
}
