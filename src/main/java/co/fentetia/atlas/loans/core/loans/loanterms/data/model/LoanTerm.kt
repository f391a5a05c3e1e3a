/*
 * Holds a loan term exactly as received, with every field nullable. toLoanTerm checks the required
 * fields and builds the domain LoanTerm, converting money amounts, fees and repayment windows. It
 * also turns each effective-interest map entry into a legal term.
 */
package co.fentetia.atlas.loans.core.loans.loanterms.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.loan.domain.acceptance.models.LegalTerm

data class LoanTerm(
    val termOfferId: Int?,
    val termPeriod: Int?,
    val principal: MoneyAmount?,
    val fees: List<TermFeeItem>?,
    val disbursalAmount: MoneyAmount?,
    val owedAmount: MoneyAmount?,
    val effectiveInterest: Map<String, String>?,
    val repaymentWindows: List<TermRepaymentWindow>?
) {
    /**
     * Each map entry becomes a LegalTerm named by its key, with no amount and a percentage parsed
     * from its value, in map iteration order; a null map yields an empty list.
     */
    private fun mapLegalTerms(
        effectiveInterest: Map<String, String>?
    ): List<LegalTerm> {
        val result = mutableListOf<LegalTerm>()

        effectiveInterest?.entries?.forEach { entry ->

            result.add(
                LegalTerm(
                    name = entry.key,
                    amount = null,
                    percentage = parsePercentage(entry.value)
                )
            )
        }

        return result
    }

    // Strips the percent sign, e.g. "12.5%" -> 12.5
    private fun parsePercentage(value: String): Double {
        return value.replace("%", "").toDouble()
    }

    fun toLoanTerm(isRecommended: Boolean = false): co.fentetia.loan.domain.acceptance.models.LoanTerm {
        // Each check throws IllegalArgumentException at the first null field and lets the code
        // below use these fields as non-null; effectiveInterest is not checked and may pass
        // through as null.
        requireNotNull(this.termOfferId)
        requireNotNull(this.termPeriod)
        requireNotNull(this.principal)
        requireNotNull(this.fees)
        requireNotNull(this.disbursalAmount)
        requireNotNull(this.owedAmount)
        requireNotNull(this.repaymentWindows)
        // effectiveInterestRate and minimumInterestAmount are always null, and minimumInterestDays
        // is always 0, whatever the input holds.
        return co.fentetia.loan.domain.acceptance.models.LoanTerm(
            termId = this.termOfferId,
            termPeriod = this.termPeriod,
            principal = this.principal.toMoneyAmount(),
            fees = this.fees.map { it.toTermFeeItem() },
            disbursalAmount = this.disbursalAmount.toMoneyAmount(),
            owedAmount = this.owedAmount.toMoneyAmount(),
            effectiveInterest = this.effectiveInterest,
            effectiveInterestRate = null,
            repaymentWindows = this.repaymentWindows.map { it.toRepaymentWindow() },
            isRecommended = isRecommended,
            legalTerms = mapLegalTerms(effectiveInterest),
            minimumInterestDays = 0,
            minimumInterestAmount = null
        )
    }


}
