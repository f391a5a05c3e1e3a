/*
 * Rails loan state after disbursement, optionally carrying documents and contract details.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class LoanDisbursed(
    val documents: RailsLoanModel.Documents? = null,
    val contractDetails: RailsLoanModel.ContractDetails? = null,
    override val railsStatus: RailsLoanModel.RailsStatus,
) : RailsLoanModel(railsStatus) {
    init {
        // Construction throws IllegalArgumentException for any status other than DISBURSED.
        require(railsStatus == RailsLoanModel.RailsStatus.DISBURSED)
    }
}
