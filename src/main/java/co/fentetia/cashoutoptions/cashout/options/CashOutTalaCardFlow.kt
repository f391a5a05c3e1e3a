package co.fentetia.cashoutoptions.cashout.options

/**
 * The cash-out flow to the Tala card; CashOutTalaCardFlowImpl (another package) implements it.
 */
interface CashOutTalaCardFlow
