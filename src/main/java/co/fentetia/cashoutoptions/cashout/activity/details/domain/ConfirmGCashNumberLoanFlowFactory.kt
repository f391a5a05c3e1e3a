package co.fentetia.cashoutoptions.cashout.activity.details.domain

/**
 * Marker interface with no members declared.
 */
interface ConfirmGCashNumberLoanFlowFactory
