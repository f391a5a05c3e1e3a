/*
 * Holds a loan schedule's interest, excise tax and savings figures; being Serializable, every
 * field's type, Money included, must serialize.
 */
package co.fentetia.loan.domain.acceptance.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class InterestSchedule(
    val interestRate: Double,
    val totalInterestAmount: Money,
    val totalLoanAmount: Money,
    val day: Int,
    val dailyInterestRate: Double,
    val governmentExciseTaxAmount: Money,
    val interestSavingsAmount: Money,
    val exciseDutySavingsAmount: Money
) : Serializable
