package co.fentetia.legacy.loanoffer.composer

import android.content.Context
import co.fentetia.legacy.app.R
import co.fentetia.legacy.loanterms.domain.model.LoanTerms
import co.fentetia.utilities.AmountFormatter
import org.joda.time.format.DateTimeFormat
import javax.inject.Inject

/**
 * The older loan offer's texts (no file held it; written from the loan terms screen's calls): what
 * is paid when, the taxes and the legal notes, amounts in the market's currency.
 */
class LoanOfferComposer @Inject constructor(private val context: Context) {

    private fun amount(value: Double) = AmountFormatter.formatAmount(context, value, context.getString(R.string.currency))

    /** The name with its rate and amount where given, for example "Excise duty 20.0% Currency 30". */
    private fun describe(name: String, percentage: Double?, amount: Double?) =
        listOfNotNull(name, percentage?.let { "$it%" }, amount?.let(::amount)).joinToString(" ")

    /** The payments' title, and the total owed in one payment on the due date. */
    fun getPaymentSummary(loanTerms: LoanTerms): Pair<String, String> =
        context.getString(R.string.loan_terms_payments_title) to context.getString(
            R.string.loan_terms_payment,
            amount(loanTerms.totalOwed),
            loanTerms.dueDate.toString(DateTimeFormat.forPattern("EE d MMMM yyyy"))
        )

    fun getTaxesSummary(loanTerms: LoanTerms): String =
        loanTerms.loanFees.filter { it.isTax }.joinToString { describe(it.name, it.percentage, it.amount) }

    /** The legal terms, one a line; empty when there are none. */
    fun getNotes(loanTerms: LoanTerms): String =
        loanTerms.legalTerms.joinToString("\n") { describe(it.name, it.percentage, it.amount) }
}
