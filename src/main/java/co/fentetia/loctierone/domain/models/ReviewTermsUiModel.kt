/*
 * Models the review-terms screen as a closed set: either a filled loan term or an empty
 * placeholder. The eight display texts live in the sealed base, so a screen can read them from
 * either case without checking which one it holds. Only LoanTerm adds the loan id, the principal
 * and the domain loan term.
 */
package co.fentetia.loctierone.domain.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm as DomainLoanTerm
import co.fentetia.views.util.DisplayText
import co.fentetia.views.util.DisplayText.EmptyDisplayText as Blank

sealed class ReviewTermsUiModel(
    val loanAmountHeader: DisplayText,
    val loanDetailsAmountOffered: DisplayText,
    val loanDetailsDueDate: DisplayText,
    val loanDetailsTotalServiceFee: DisplayText,
    val loanDetailsDailyServiceFee: DisplayText,
    val loanDetailsTotalDueAmount: DisplayText,
    val effectiveInterestRate: DisplayText,
    val annualPercentageRate: DisplayText
) {

    /**
     * Passes its eight texts to the base in their declared order, because the base constructor
     * takes them by position.
     */
    class LoanTerm(
        loanAmountHeader: DisplayText,
        loanDetailsAmountOffered: DisplayText,
        loanDetailsDueDate: DisplayText,
        loanDetailsTotalServiceFee: DisplayText,
        loanDetailsDailyServiceFee: DisplayText,
        loanDetailsTotalDueAmount: DisplayText,
        effectiveInterestRate: DisplayText,
        annualPercentageRate: DisplayText,
        val loanId: Int,
        val principalAmount: Money,
        val domainLoanTerm: DomainLoanTerm
    ) : ReviewTermsUiModel(
        loanAmountHeader,
        loanDetailsAmountOffered,
        loanDetailsDueDate,
        loanDetailsTotalServiceFee,
        loanDetailsDailyServiceFee,
        loanDetailsTotalDueAmount,
        effectiveInterestRate,
        annualPercentageRate
    )

    /**
     * A single shared instance with every text set to Blank and no loan data.
     */
    object Empty : ReviewTermsUiModel(
        loanAmountHeader = Blank,
        loanDetailsAmountOffered = Blank,
        loanDetailsDueDate = Blank,
        loanDetailsTotalServiceFee = Blank,
        loanDetailsDailyServiceFee = Blank,
        loanDetailsTotalDueAmount = Blank,
        effectiveInterestRate = Blank,
        annualPercentageRate = Blank
    )
}
