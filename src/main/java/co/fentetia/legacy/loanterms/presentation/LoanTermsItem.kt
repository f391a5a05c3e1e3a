package co.fentetia.legacy.loanterms.presentation

/**
 * One payment of the loan terms' schedule as its row shows it (no file held it; written from
 * [co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsAdapter]): the due day and month, the
 * amount, its place in the schedule and the full due date.
 */
data class LoanTermsItem(
    val date: String,
    val month: String,
    val amount: String,
    val listCount: String,
    val dueDate: String,
)
