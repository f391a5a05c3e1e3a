/*
 * Holds one dated schedule entry: that day's cost and tax, their totals, and the total due.
 */
package co.fentetia.atlas.lps.core.domain.model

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
