package co.fentetia.atlas.android.core.analytics

/**
 * Logs the survey flow's steps, so that a crash in it can be traced back to its cause. Bound to
 * SurveyCrashRcaAnalyticsImpl.
 */
interface SurveyCrashRcaAnalytics {
    fun logStartingSurvey(firstRequiredSurvey: String?)

    fun logSurveyConsentCheck(requiredSurveysSize: Int, isCreditConsentRequired: Boolean)

    fun logLpsLaunchFirstIncompleteSurvey(requiredSurveysSize: Int)

    fun logLpsPendingSurveysCheck(pendingSurveysSize: Int)

    fun logNoQuestionsFoundGoingToReview(showConfirmation: Boolean?)

    fun logSurveySaveAttempted(isSameAsBefore: Boolean)

    fun logSurveySubmitting()

    fun logSurveyDeleted()

    fun logSurveyActivityCreated()

    fun logSurveyActivityDestroyed()

    fun logReviewActivityCreated()

    fun logReviewActivityDestroyed()
}
