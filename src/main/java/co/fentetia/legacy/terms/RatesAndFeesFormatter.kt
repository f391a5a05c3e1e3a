/*
 * Builds display text for a loan term's charges. One string is a parenthesised summary of summed
 * non-tax fee percentages followed by each tax percentage. The other is a struck-through amount
 * computed by the injected calculator and formatted with the app's amount format string.
 */
package co.fentetia.legacy.terms

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan

import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee
import co.fentetia.legacy.model.Term
import co.fentetia.utilities.AmountFormatter

open class RatesAndFeesFormatter(
    private val context: Context,
    private val feesCalculator: FeesCalculator
) {

    /**
     * Keeps only tax fees that have a percentage and renders each with one decimal; for example, a
     * 16 percent tax named VAT yields " + 16.0% VAT".
     */
    private fun formatAdditionalTaxes(term: Term): String {
        val loanFees: List<LoanFee> = term.loanFees
        if (loanFees.isEmpty()) return ""

        // Each entry already starts with " + ", so entries are joined without a separator
        return loanFees.filter { it.isTax && it.percentage != null }.joinToString(separator = "") {
            " + ${String.format("%.1f", it.percentage)}% ${it.name}"
        }
    }

    private fun formatFeesPercentage(term: Term): String {
        val loanFees: List<LoanFee> = term.loanFees
        if (loanFees.isEmpty()) return ""
        // Sums the non-tax fees that have a percentage, so fees of 2.5 and 1.0 give "3.5%", and a
        // list holding only taxes gives "0.0%".
        val totalFees = loanFees.filterNot { it.isTax }.filter { it.percentage != null }
        val calculatedFeesPercentage = totalFees.sumOf {
            it.percentage?.toDouble() ?: 0.0
        }
        return "${String.format("%.1f", calculatedFeesPercentage)}%"
    }

    /**
     * Given the fees above, this yields "(3.5% + 16.0% VAT)", and a term with no fees yields "()".
     */
    open fun formatRatesAndFees(term: Term): String {
        return "(${formatFeesPercentage(term)}${formatAdditionalTaxes(term)})"
    }

    open fun formatStrikethroughRate(amount: Double, term: Term): CharSequence {
        // A null result from the calculator yields an empty string; otherwise the whole formatted
        // amount is struck through.
        val fees = feesCalculator.calculate(amount, term)
        return fees?.let {
            val formattedText = AmountFormatter.formatAmount(context, fees, context.getString(StringIds.amountFormat))
            val snippet = SpannableString(formattedText)
            snippet.setSpan(StrikethroughSpan(), 0, snippet.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            snippet
        } ?: ""
    }
}
