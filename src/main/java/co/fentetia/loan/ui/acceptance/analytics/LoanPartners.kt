package co.fentetia.loan.ui.acceptance.analytics

/** The "Loan Partner" values of the line-of-credit terms review's event: the partner's loan, or the app's own. */
object LoanPartners {
    fun mayaLoanPartner() = "Maya"

    fun defaultLoanPartner() = "Default"
}
