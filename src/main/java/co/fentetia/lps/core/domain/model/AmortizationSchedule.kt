/*
 * Groups balances, rates and late-fee settings with a per-day list of AmortizationScheduleDay
 * entries; amounts use Money while rates are plain Doubles, and nothing here computes them.
 */
package co.fentetia.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import org.joda.time.LocalDate

data class AmortizationSchedule(
    val principalBalance: Money,
    val interestBalance: Money,
    val taxBalance: Money,
    val totalDueWithLateFees: Money,
    val interestRate: Double,
    val taxRate: Double,
    val lateFeeRate: Double,
    val dayLateFeeApplied: Int,
    val lateDate: LocalDate,
    val days: List<AmortizationScheduleDay>,
)
