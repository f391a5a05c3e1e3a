/*
 * Converts a domain LoanTerm into the LoanTermUi that the custom date screens display, copying
 * most fields directly and deriving the fees, recommendation and money format.
 */
package co.fentetia.loan.ui.acceptance.customdate.mapper

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.loan.ui.acceptance.customdate.models.Recommendation
import co.fentetia.utils.ui.formatPercent

/**
 * Stateless; maps as the date screen's view model does: the first fee that is not TAX is the service fee.
 */
class LoanTermDomainToUiMapperImpl : LoanTermDomainToUiMapper {
    override fun map(term: LoanTerm): LoanTermUi {
        // first throws NoSuchElementException when the fee list is empty or every fee is TAX; for
        // fees [TAX, A, B], A becomes the service fee.
        val serviceFee = term.fees.first { it.type != FeeType.TAX }
        // A null service fee amount fails with IllegalArgumentException; excise tax and processing
        // fee are found by exact label and stay null when absent, and isPricingTest keeps its
        // default of false.
        return LoanTermUi(
            id = term.termId,
            days = term.termPeriod,
            loan = term.principal,
            serviceFee = requireNotNull(serviceFee.finalAmount) { "Final amount for service fee was null" },
            serviceFeePercent = serviceFee.feePercent.formatPercent(),
            total = term.owedAmount,
            recommendation = if (term.isRecommended) Recommendation.Recommended(term.recommendationReason) else Recommendation.Normal,
            schedule = term.schedule,
            interestSchedule = term.interestSchedule,
            moneyFormat = MoneyAmountFormatter.parsePattern(term.moneyFormat),
            shouldShowDailyInterestRate = term.shouldShowDailyInterestRate,
            governmentExciseTax = term.fees.firstOrNull { it.label == "Excise Tax" },
            recommendedTermDuration = term.recommendedTermDuration,
            oneTimeProcessingFee = term.fees.firstOrNull { it.label == "One-time processing fee" },
        )
    }
}
