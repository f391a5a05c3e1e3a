/*
 * Turns the first loan term returned by the injected LoanOfferInteractor into a
 * ReviewTermsUiModel.LoanTerm made of display texts for the review screen. loadLoanTerms requests
 * terms with the injected LoanTermsParams and the offered amount. mapLoanTerm then fills each
 * field through small formatting helpers, using a money pattern parsed from the term's
 * moneyFormat. Optional money and percent values become empty strings. A missing term, service fee
 * or APR raises IllegalArgumentException inside the mapping step.
 */
package co.fentetia.loctierone.domain.usecases

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import co.fentetia.loan.domain.acceptance.models.isTax
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loctierone.domain.models.ReviewTermsUiModel
import co.fentetia.utilities.CalendarUtils
import co.fentetia.utilities.formatWith
import co.fentetia.views.util.DisplayText
import co.fentetia.utilities.DisplayFormat
import res.LocTierOneStrings
import formatting.MoneyFormatter
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import formatting.PercentFormatter
import io.reactivex.B_2
import java.util.Calendar
import javax.inject.Inject

class LoanTermsUseCaseImpl @Inject constructor(
    private val loanOfferRepository: LoanOfferInteractor,
    private val loanTermsParams: LoanTermsParams,
) : LoanTermsUseCase {

    override fun loadLoanTerms(amountOffered: Money): B_2<ReviewTermsUiModel.LoanTerm> {
        return loanOfferRepository.loanTerms(loanTermsParams, amountOffered)
            .map { termsList -> mapLoanTerm(termsList.firstOrNull() ?: throw IllegalArgumentException("Loan terms list is empty")) }
    }

    private fun mapLoanTerm(term: LoanTerm): ReviewTermsUiModel.LoanTerm {
        val moneyPattern = MoneyFormatter.parsePattern(term.moneyFormat)
        // The principal is formatted twice, once inside the header resource and once as plain
        // text. The raw term, its id and the principal are passed through unformatted.
        return ReviewTermsUiModel.LoanTerm(
            loanAmountHeader = DisplayText.ResourceDisplayText(
                LocTierOneStrings.principalAmountFormat,
                DisplayText.StringDisplayText(formatMoney(term.principal, moneyPattern))
            ),
            loanDetailsAmountOffered = DisplayText.StringDisplayText(formatMoney(term.principal, moneyPattern)),
            loanDetailsDueDate = DisplayText.StringDisplayText(formatDueDate(term.termPeriod)),
            loanDetailsTotalServiceFee = DisplayText.StringDisplayText(formatServiceFee(term.fees, MoneyFormatter.parsePattern(term.moneyFormat))),
            loanDetailsDailyServiceFee = buildDailyRateText(term, moneyPattern),
            loanDetailsTotalDueAmount = DisplayText.StringDisplayText(formatMoney(term.owedAmount, moneyPattern)),
            effectiveInterestRate = DisplayText.ResourceDisplayText(
                LocTierOneStrings.effectiveRateFormat,
                DisplayText.StringDisplayText(formatPercent(term.effectiveInterestRate))
            ),
            annualPercentageRate = DisplayText.StringDisplayText(formatApr(term)),
            loanId = term.termId,
            principalAmount = term.principal,
            domainLoanTerm = term
        )
    }

    // Daily service rate and minimum interest amount, filled into one string resource.
    private fun buildDailyRateText(
        term: LoanTerm,
        moneyPattern: MoneyAmountFormatPattern
    ): DisplayText {
        return DisplayText.ResourceDisplayText(
            LocTierOneStrings.dailyRateFormat,
            DisplayText.StringDisplayText(formatPercent(term.dailyServiceRate)),
            DisplayText.StringDisplayText(formatMoney(term.minimumInterestAmount, moneyPattern))
        )
    }

    private fun formatMoney(moneyAmount: Money?, pattern: MoneyAmountFormatPattern): String {
        // A null amount yields an empty string, so that row shows blank text instead of failing.
        return moneyAmount?.let { MoneyFormatter.format(it, pattern) }.orEmpty()
    }

    private fun formatPercent(percentage: Double?): String {
        // For a rate of 0.5, the result is PercentFormatter's output for 0.5 with "%" appended. A
        // null rate gives an empty string.
        val value = percentage?.let { PercentFormatter.format(it) }
        return value?.let { "$it%" }.orEmpty()
    }

    private fun formatDueDate(daysDue: Int): String {
        // Counts daysDue from the current device time through CalendarUtils.addDays, so the
        // displayed date depends on the day the terms are mapped.
        val calendar = CalendarUtils.addDays(daysDue, Calendar.getInstance())
        return calendar.time.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR)
    }

    private fun formatServiceFee(
        fees: List<TermFeeItem>,
        pattern: MoneyAmountFormatPattern
    ): String {
        val serviceFee =
            fees.firstOrNull { !it.isTax }?.finalAmount ?: throw IllegalArgumentException("Service fee not found")
        return MoneyFormatter.format(serviceFee, pattern)
    }

    private fun formatApr(term: LoanTerm): String {
        // The APR entry is matched by its exact name. Null legalTerms or no matching entry throws.
        val apr = term.legalTerms?.firstOrNull { it.name == "Annual Percentage Rate (APR)" }
            ?: throw IllegalArgumentException("APR is null")
        return formatPercent(apr.percentage)
    }
}
