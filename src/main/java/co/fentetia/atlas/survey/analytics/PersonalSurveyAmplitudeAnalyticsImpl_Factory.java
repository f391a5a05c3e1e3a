/*
 * Builds a PersonalSurveyAmplitudeAnalyticsImpl on every get() call. It pairs the PERSONAL_SURVEY
 * screen id with a newly created AnalyticsErrorMapper, so calls never share a mapper instance.
 */
package co.fentetia.atlas.survey.analytics;

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper;
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId;

import ns.d_2;

public final class PersonalSurveyAmplitudeAnalyticsImpl_Factory implements d_2 {
  @Override
  public final Object get() {
    AnalyticsErrorMapper analyticsErrorMapper = new AnalyticsErrorMapper();
    return new PersonalSurveyAmplitudeAnalyticsImpl(AmplitudeScreenId.PERSONAL_SURVEY, analyticsErrorMapper);
  }
}
