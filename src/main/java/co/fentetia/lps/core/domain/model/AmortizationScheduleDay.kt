/*
 * Holds one day's cost and tax, each beside a running total, plus the total due.
 */
package co.fentetia.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import org.joda.time.LocalDate

data class AmortizationScheduleDay(
    val day: LocalDate,
    val dayCost: Money,
    val totalCost: Money,
    val dayTax: Money,
    val totalTax: Money,
    val totalDue: Money,
)
