package co.fentetia.atlas.lps.core.presentation.purposesurvey

/**
 * Navigator interface for purpose survey features in the LPS module.
 */
interface LpsPurposeSurveyNavigator {
    fun launchSurvey(surveyUrl: String)
}