/*
 * Partially repaid loan state in which documents and contract details may both be null; init
 * throws IllegalArgumentException for any status but PARTIALLY_REPAID.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class LoanPartiallyRepaid(
    val documents: Documents? = null,
    val contractDetails: ContractDetails? = null,
    override val railsStatus: RailsStatus
) : RailsLoanModel(railsStatus) {
    init {
        require(railsStatus == RailsStatus.PARTIALLY_REPAID)
    }
}
