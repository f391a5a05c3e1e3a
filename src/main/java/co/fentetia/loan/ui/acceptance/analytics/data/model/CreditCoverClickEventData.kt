/*
 * Holds the values of one credit cover click event in an immutable data class.
 */
package co.fentetia.loan.ui.acceptance.analytics.data.model

data class CreditCoverClickEventData (
    val loanApplicationId: Long,
    val termPeriodInDays: Int,
    val maturityDate: String?,
    val disbursalAmount: String,
    val owedAmount: String,
    val ordinaryAnnualInterestRate: String,
    val totalAnnualCost: String
)
