package co.fentetia.cashoutoptions.cashout.options

/**
 * The cash-out flow to the app's own card; CashOutTalaCardFlowImpl (another package) implements it.
 */
interface CashOutTalaCardFlow
