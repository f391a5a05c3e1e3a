/*
 * Empty interface that the new cashout options Braze tracker is bound to for injection.
 */
package co.fentetia.cashoutoptions.cashout.braze

interface NewCashoutOptionsBrazeAnalytics
