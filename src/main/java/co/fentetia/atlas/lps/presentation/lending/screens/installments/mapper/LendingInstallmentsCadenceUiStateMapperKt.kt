/*
 * Provides the section filter and the default calendar that the cadence step uses when it rebuilds
 * its part of the screen; both are top-level functions with no state of their own.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import kotlinx.collections.immutable.toImmutableList
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection
import co.fentetia.components.calendar2.model.TalaCalendarV2Day
import co.fentetia.components.calendar2.model.TalaCalendarV2State
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

// Keeps only the sections that the cadence, calendar and payment plan steps do not rebuild.
fun Iterable<LendingInstallmentsSection>.otherSections(): List<LendingInstallmentsSection> =
    filterNot {
        // Seven section types are removed; every other type passes through in its original order,
        // and an empty input gives an empty list.
        it is LendingInstallmentsSection.CadenceSelection ||
            it is LendingInstallmentsSection.CadenceSummary ||
            it is LendingInstallmentsSection.Calendar ||
            it is LendingInstallmentsSection.PaymentDateSummary ||
            it is LendingInstallmentsSection.PaymentPlan ||
            it is LendingInstallmentsSection.PaymentPlanSummary ||
            it is LendingInstallmentsSection.Breakdown
    }

// Calendar days starting on the first of the current month.
fun buildDefaultCalendarState(): TalaCalendarV2State {
    // Today's date and the system time zone are read at each call, so calls on different days
    // produce different ranges.
    val zone = ZoneId.systemDefault()
    val baseMonth = LocalDate.now().withDayOfMonth(1)
    // Offsets 0 to 61 give 62 days, each at local midnight. A 31-day month followed by a 30-day
    // month is covered in full, plus the first day of the month after.
    val days =
        (
            (0L..61L)
                .map { offset ->
                    val date = Date.from(baseMonth.plusDays(offset).atStartOfDay(zone).toInstant())
                    TalaCalendarV2Day(
                        date,
                        false,
                        false,
                    )
                }
        ).toImmutableList()

    // Only days is passed, so every other TalaCalendarV2State parameter keeps its default.
    return TalaCalendarV2State(
        days = days,
    )
}
