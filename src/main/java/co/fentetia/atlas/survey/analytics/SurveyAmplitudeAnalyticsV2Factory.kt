/*
 * Declares creation of a survey analytics instance for a given SurveyType.
 */
package co.fentetia.atlas.survey.analytics

import co.fentetia.atlas.survey.domain.model.SurveyType

interface SurveyAmplitudeAnalyticsV2Factory {
    fun createForSurveyType(surveyType: SurveyType): SurveyAmplitudeAnalyticsV2
}
