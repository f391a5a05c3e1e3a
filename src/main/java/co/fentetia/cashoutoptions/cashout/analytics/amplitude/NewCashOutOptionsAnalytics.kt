/*
 * Empty interface under which the cash-out options analytics implementation is bound.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

interface NewCashOutOptionsAnalytics
