package co.fentetia.cashoutoptions.cashout.options.analytics

/**
 * Has no members and serves as the bound type for the Braze implementation.
 */
interface CashOutOptionsBrazeAnalytics
