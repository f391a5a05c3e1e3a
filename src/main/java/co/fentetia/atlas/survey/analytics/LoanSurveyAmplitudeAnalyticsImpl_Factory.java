/*
 * Builds a LoanSurveyAmplitudeAnalyticsImpl on every get() call. It pairs the LOAN_SURVEY screen
 * id with a newly created AnalyticsErrorMapper, so no two calls share a mapper.
 */
package co.fentetia.atlas.survey.analytics;

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper;
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId;

import ns.d_2;

public final class LoanSurveyAmplitudeAnalyticsImpl_Factory implements d_2 {
  @Override
  public final Object get() {
    AnalyticsErrorMapper analyticsErrorMapper = new AnalyticsErrorMapper();
    return new LoanSurveyAmplitudeAnalyticsImpl(AmplitudeScreenId.LOAN_SURVEY, analyticsErrorMapper);
  }
}
