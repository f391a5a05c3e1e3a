/*
 * Declares no members; InterruptionAnalyticsImpl is bound to it in activity scope.
 */
package co.fentetia.atlas.interruption.presentation.analytics

interface InterruptionAnalytics
