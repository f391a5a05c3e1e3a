/*
 * Rails loan state for a fully repaid loan, holding only its status.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class LoanFullyRepaid(
    override val railsStatus: RailsLoanModel.RailsStatus
) : RailsLoanModel(railsStatus) {
    init {
        // Any status other than LOAN_COMPLETED throws IllegalArgumentException.
        require(railsStatus == RailsLoanModel.RailsStatus.LOAN_COMPLETED)
    }
}
