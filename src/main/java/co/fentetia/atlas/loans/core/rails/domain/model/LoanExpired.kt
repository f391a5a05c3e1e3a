/*
 * Rails loan state for an expired loan, holding only its status.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class LoanExpired(
    override val railsStatus: RailsLoanModel.RailsStatus
) : RailsLoanModel(railsStatus) {
    init {
        // Any status other than CANCELLATION throws IllegalArgumentException.
        require(railsStatus == RailsLoanModel.RailsStatus.CANCELLATION)
    }
}
