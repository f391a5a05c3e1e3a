package ip

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.loanterms.data.models.responses.LoanTermDurationResponseData
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.loan.domain.acceptance.models.LegalTerm
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import co.fentetia.loan.domain.acceptance.models.TermRepaymentWindow
import javax.inject.Inject

/**
 * The older platform's loan term durations as the acceptance screens take them (no file held it; written from
 * LoanTermsDataSource's call): amounts in major units of the app's currency, rates as fractions, each term with its
 * day-by-day interest schedule, its fees (a tax where the server says so) and its late fee, the server's preferred
 * duration on each.
 */
class LoanTermsMapper @Inject constructor() {

    fun mapLoanTerms(data: LoanTermDurationResponseData?): List<LoanTerm> = data?.terms.orEmpty().map { term ->
        val days = term.loanDuration ?: 0
        LoanTerm(
            termId = term.loanTypeId?.toIntOrNull() ?: 0,
            termPeriod = days,
            principal = money(term.loanAmount),
            fees = term.loanFees.orEmpty().map {
                val amount = money(it.amount)
                TermFeeItem(it.name.orEmpty(), if (it.isTax == 1) FeeType.TAX else FeeType.FEE, amount, it.percentage ?: 0.0, false, amount)
            },
            disbursalAmount = money(term.loanAmount),
            owedAmount = money(term.totalOwed),
            effectiveInterest = null,
            effectiveInterestRate = term.effectiveInterestRate,
            repaymentWindows = listOf(
                TermRepaymentWindow(days, 0, listOf(TermFeeItem("Late fee", FeeType.LATE_FEE, null, term.lateFeePercentage ?: 0.0, false, null)))
            ),
            legalTerms = term.legalTerms?.map { LegalTerm(it.name.orEmpty(), it.amount?.let(::money), it.percentage ?: 0.0) },
            moneyFormat = term.moneyFormat,
            interestSchedule = term.interestSchedule?.map {
                InterestSchedule(
                    interestRate = it.interestRate?.toDoubleOrNull() ?: 0.0,
                    totalInterestAmount = money(it.totalInterestAmount),
                    totalLoanAmount = money(it.totalLoanAmount),
                    day = it.day ?: 0,
                    dailyInterestRate = term.dailyInterestRate ?: 0.0,
                    governmentExciseTaxAmount = money(it.governmentExciseTax),
                    interestSavingsAmount = money(it.totalInterestSavingsAmount),
                    exciseDutySavingsAmount = money(it.totalExciseTaxSavingAmount),
                )
            },
            shouldShowDailyInterestRate = term.shouldShowDailyInterestRate == true,
            minimumInterestDays = term.minimumInterestDays,
            minimumInterestAmount = term.minimumInterestAmount?.let(::money),
            dailyServiceRate = term.dailyInterestRate,
            recommendedTermDuration = data?.recommendedDuration,
        )
    }

    private fun money(amount: Double?) = Money.fromMajorUnit(amount ?: 0.0, MoneyConverter.getCurrency())

    private fun money(amount: String?) = money(amount?.toDoubleOrNull())
}
