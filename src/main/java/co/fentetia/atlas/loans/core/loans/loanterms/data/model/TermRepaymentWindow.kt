/*
 * Data-layer repayment window that turns itself into the domain model of the same name, mapping
 * each late fee in list order.
 */
package co.fentetia.atlas.loans.core.loans.loanterms.data.model

data class TermRepaymentWindow(
    val intervalPeriod: Int,
    val gracePeriod: Int,
    val lateFees: List<TermFeeItem>
) {
    /**
     * Fully qualified because both types share a simple name.
     */
    fun toRepaymentWindow(): co.fentetia.loan.domain.acceptance.models.TermRepaymentWindow {
        return co.fentetia.loan.domain.acceptance.models.TermRepaymentWindow(
            gracePeriod = gracePeriod,
            intervalPeriod = intervalPeriod,
            lateFees = lateFees.map { it.toTermFeeItem() }
        )
    }
}
