package co.fentetia.cashoutoptions.cashout.activity.details.domain

/**
 * Makes the flow that confirms the GCash number a loan is cashed out to.
 */
interface ConfirmGCashNumberLoanFlowFactory {

    fun createConfirmNumberFlow(): ConfirmGCashNumberLoanFlow
}
