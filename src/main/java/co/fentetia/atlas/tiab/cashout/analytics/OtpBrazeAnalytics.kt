/*
 * Memberless marker type under which OtpBrazeAnalyticsImpl is bound in activity scope.
 */
package co.fentetia.atlas.tiab.cashout.analytics

interface OtpBrazeAnalytics
