package co.fentetia.cashoutoptions.cashout.options

/**
 * Sealed: implementations stay in this package, so when-checks can be exhaustive.
 */
sealed interface CashOutTalaCardFlow
