/*
 * Adds nothing to BaseSurveyAmplitudeAnalytics; its behaviour depends entirely on the screen id
 * and mapper passed.
 */
package co.fentetia.atlas.survey.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId

class PersonalSurveyAmplitudeAnalyticsImpl(id: AmplitudeScreenId, mapper: AnalyticsErrorMapper, ) : BaseSurveyAmplitudeAnalytics(id, mapper) {
}
