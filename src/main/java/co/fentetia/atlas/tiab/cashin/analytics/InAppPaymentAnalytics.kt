/*
 * Marker interface with no members, bound to InAppPaymentAnalyticsImpl in activity scope.
 */
package co.fentetia.atlas.tiab.cashin.analytics

interface InAppPaymentAnalytics
