package co.fentetia.atlas.cashout.loansending.data

/**
 * Maps values of [CashoutRailsAbstractionStatus] to
 * domain object [CashOutRasStatus]
 */
interface CashOutRasStatusMapper
