package co.fentetia.legacy.loanterms.presentation.mappers

import android.content.Context
import co.fentetia.legacy.app.R
import co.fentetia.legacy.loanterms.domain.model.LoanTerms
import co.fentetia.legacy.model.Term
import org.joda.time.format.DateTimeFormat
import javax.inject.Inject

/**
 * The loan terms screen's texts (no file held it; written from
 * [co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsPresenter]'s calls).
 */
class LoanTermsStringFactory @Inject constructor(private val context: Context) {

    fun summary(loanTerms: LoanTerms): String =
        context.getString(R.string.loan_duration_days, loanTerms.loanDurationDays)

    /** The due date as the screen's schedule writes dates, for example "Mon 5 March 2018". */
    fun dueDateText(term: Term): String =
        context.getString(R.string.loan_terms_due_date, term.dueDate.toString(DateTimeFormat.forPattern("EE d MMMM yyyy")))

    fun repaymentText(loanTerms: LoanTerms): String =
        context.getString(R.string.loan_terms_repayment, loanTerms.loanDurationDays, loanTerms.lateFee)

    fun footerText(): String = context.getString(R.string.loan_terms_footer)
}
