/*
 * Loan state whose documents and contract details are both optional, built only with status
 * DISBURSED or PARTIALLY_REPAID.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class LoanStatusWithDocumentsDownload(
    val documents: Documents? = null,
    val contractDetails: ContractDetails? = null,
    override val railsStatus: RailsStatus
) : RailsLoanModel(railsStatus) {
    init {
        // PARTIALLY_REPAID passes both this check and the one in LoanPartiallyRepaid, so that
        // status alone does not decide which class a value belongs to.
        require(railsStatus == RailsStatus.DISBURSED || railsStatus == RailsStatus.PARTIALLY_REPAID)
    }
}
