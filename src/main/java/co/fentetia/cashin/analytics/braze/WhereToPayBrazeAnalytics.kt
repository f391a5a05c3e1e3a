/*
 * Declares no members; it only names the type that WhereToPayBrazeAnalyticsImpl is bound to.
 */
package co.fentetia.cashin.analytics.braze

interface WhereToPayBrazeAnalytics
