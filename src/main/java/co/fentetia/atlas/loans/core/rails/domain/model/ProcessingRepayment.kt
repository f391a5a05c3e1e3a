/*
 * Loan state that holds only its status; init throws unless the status is REPAYMENT_INPROGRESS.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class ProcessingRepayment(
    override val railsStatus: RailsStatus
) : RailsLoanModel(railsStatus) {
    init {
        require(railsStatus == RailsStatus.REPAYMENT_INPROGRESS)
    }
}
