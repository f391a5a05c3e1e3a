/*
 * Serializable UI model of one loan term, built by LoanTermDomainToUiMapperImpl; for Java
 * serialization of an instance to succeed, its non-null field values must also be Serializable.
 */
package co.fentetia.loan.ui.acceptance.customdate.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.loan.domain.acceptance.models.Schedule
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import java.io.Serializable

/**
 * serviceFeePercent holds already formatted text, and the optional fields default to null or false
 * so callers may omit them.
 */
data class LoanTermUi(
    val id: Int,
    val days: Int,
    val loan: Money,
    val serviceFee: Money,
    val serviceFeePercent: String,
    val total: Money,
    val recommendation: Recommendation,
    val schedule: List<Schedule>? = null,
    val interestSchedule: List<InterestSchedule>? = null,
    val moneyFormat: MoneyAmountFormatPattern,
    val shouldShowDailyInterestRate: Boolean = false,
    val governmentExciseTax: TermFeeItem? = null,
    val recommendedTermDuration: Int? = null,
    val oneTimeProcessingFee: TermFeeItem? = null,
    val isPricingTest: Boolean = false,
) : Serializable
