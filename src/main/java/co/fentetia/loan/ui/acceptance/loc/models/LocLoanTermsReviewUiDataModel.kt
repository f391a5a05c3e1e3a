/*
 * Holds the amounts, rates, day range, money format and optional fee and partnership details for
 * one loan terms review as a single immutable, serializable value.
 */
package co.fentetia.loan.ui.acceptance.loc.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import java.io.Serializable

/**
 * As a data class, its equality, hashCode and copy cover every listed field. Java serialization of
 * an instance succeeds only if Money, MoneyAmountFormatPattern and each TermFeeItem are
 * serializable too. The four nullable fields may be null, so readers must handle their absence.
 */
data class LocLoanTermsReviewUiDataModel(
    val id: Int,
    val day: Int,
    val startDay: Int,
    val endDay: Int,
    val loanAmount: Money,
    val totalAmount: Money,
    val interestAmount: Money,
    val initialInterestAmount: Money,
    val dailyServiceRate: Double,
    val effectiveInterestRate: Double,
    val interestRate: Double,
    val lateFeeRate: Double,
    val moneyFormat: MoneyAmountFormatPattern,
    val governmentExciseTaxAmount: Money,
    val governmentExciseTaxRate: Double,
    val interestSavingsAmount: Money,
    val exciseDutySavingsAmount: Money,
    val totalSavingsAmount: Money,
    val oneTimeProcessingFeeAmount: Money?,
    val isMayaLoan: Boolean,
    val partnershipFees: List<TermFeeItem>?,
    val partnershipDisclosureLink: String?,
    val partnershipMnoCode: String?,
) : Serializable
