package mappers

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.loan.domain.acceptance.models.LoanPartnershipType
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import javax.inject.Inject

/**
 * The line-of-credit term's review for the chosen day: that day's schedule (the one the date screen shows), the
 * range of days that the term allows, and the term's rates, fees and partnership.
 */
class LocReviewUiMapper @Inject constructor() {
    fun toReviewUi(term: LoanTerm, day: Int): LocLoanTermsReviewUiDataModel {
        val schedules = requireNotNull(term.interestSchedule) { "The term has no schedule to review" }
        val schedule = schedules.first { it.day == day }
        val exciseTax = term.fees.firstOrNull { it.label == "Excise Tax" }
        return LocLoanTermsReviewUiDataModel(
            id = term.termId,
            day = day,
            startDay = schedules.first().day,
            endDay = schedules.last().day,
            loanAmount = term.principal,
            totalAmount = schedule.totalLoanAmount,
            interestAmount = schedule.totalInterestAmount,
            initialInterestAmount = schedules.first().totalInterestAmount,
            dailyServiceRate = term.dailyServiceRate ?: schedule.dailyInterestRate,
            effectiveInterestRate = term.effectiveInterestRate ?: 0.0,
            interestRate = schedule.interestRate,
            lateFeeRate = term.repaymentWindows.firstOrNull()?.lateFees?.firstOrNull()?.feePercent ?: 0.0,
            moneyFormat = MoneyAmountFormatter.parsePattern(term.moneyFormat),
            governmentExciseTaxAmount = schedule.governmentExciseTaxAmount,
            governmentExciseTaxRate = exciseTax?.feePercent ?: 0.0,
            interestSavingsAmount = schedule.interestSavingsAmount,
            exciseDutySavingsAmount = schedule.exciseDutySavingsAmount,
            totalSavingsAmount = schedule.interestSavingsAmount + schedule.exciseDutySavingsAmount,
            oneTimeProcessingFeeAmount = term.fees.firstOrNull { it.label == "One-time processing fee" }?.finalAmount,
            isMayaLoan = term.loanPartnership?.loanPartnershipType == LoanPartnershipType.MAYA,
            partnershipFees = term.loanPartnership?.fees,
            partnershipDisclosureLink = term.loanPartnership?.disclosureLink,
            partnershipMnoCode = term.loanPartnership?.loanAgreementMnoCode,
        )
    }
}
