/*
 * Declares the two analytics events logged when checking for pending surveys.
 */
package co.fentetia.atlas.lps.core.domain.analytics

interface LpsCheckPendingSurveysAnalytics {
    fun logPendingSurveysCheckResult(pendingSurveysCount: Int): Unit

    fun logPendingSurveysNotInApplication(): Unit
}
