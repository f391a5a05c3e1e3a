/*
 * Builds a SurveyAmplitudeAnalyticsV2FactoryImpl from the two survey analytics factories passed to
 * the constructor. It hands on the factory objects, not analytics instances built from them. Each
 * get() therefore returns a new wrapper around the same two factory instances.
 */
package co.fentetia.atlas.survey.analytics;

import ns.d_2;

public final class SurveyAmplitudeAnalyticsV2FactoryImpl_Factory implements d_2 {
  public final LoanSurveyAmplitudeAnalyticsImpl_Factory loanSurveyFactoryProvider;

  public final PersonalSurveyAmplitudeAnalyticsImpl_Factory personalSurveyFactoryProvider;

  public SurveyAmplitudeAnalyticsV2FactoryImpl_Factory(
      LoanSurveyAmplitudeAnalyticsImpl_Factory loanSurveyFactoryProvider,
      PersonalSurveyAmplitudeAnalyticsImpl_Factory personalSurveyFactoryProvider) {
    this.loanSurveyFactoryProvider = loanSurveyFactoryProvider;
    this.personalSurveyFactoryProvider = personalSurveyFactoryProvider;
  }

  @Override
  public final Object get() {
    return new SurveyAmplitudeAnalyticsV2FactoryImpl(loanSurveyFactoryProvider, personalSurveyFactoryProvider);
  }
}
