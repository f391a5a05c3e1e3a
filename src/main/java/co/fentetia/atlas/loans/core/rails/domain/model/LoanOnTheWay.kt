/*
 * Loan state that requires contract details and can only be built with THIRD_PARTY_DISBURSEMENT
 * status; any other status throws IllegalArgumentException.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class LoanOnTheWay(
    val contractDetails: ContractDetails,
    override val railsStatus: RailsStatus
) : RailsLoanModel(railsStatus) {
    init {
        require(railsStatus == RailsStatus.THIRD_PARTY_DISBURSEMENT)
    }
}
