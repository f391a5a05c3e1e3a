/*
 * Empty interface that the cashout options Braze tracker is bound to for injection.
 */
package co.fentetia.cashoutoptions.cashout.options

interface CashOutOptionsBrazeAnalytics
