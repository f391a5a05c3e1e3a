/*
 * Declares a member-less interface that WhereToPayBrazeAnalyticsImpl is bound to through Anvil.
 */
package co.fentetia.cashin.braze

interface WhereToPayBrazeAnalytics
