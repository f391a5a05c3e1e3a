package co.fentetia.cashoutoptions.cashout.analytics.braze

/**
 * Declares no members; ActivityScope bindings resolve to the implementation through it.
 */
interface NewCashoutOptionsBrazeAnalytics
