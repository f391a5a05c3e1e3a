package co.fentetia.atlas.cashout.loansending.data

/**
 *
 * Maps [CashoutData] to [CashoutDisbursementStatus]
 *
 */
interface CashoutDisbursementStatusMapper
