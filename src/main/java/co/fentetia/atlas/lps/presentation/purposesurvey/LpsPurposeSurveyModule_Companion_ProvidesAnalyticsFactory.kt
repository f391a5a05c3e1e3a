/*
 * Supplies SurveyAmplitudeAnalyticsV2 for Dagger. get takes an object from
 * SurveyAmplitudeAnalyticsV2FactoryImpl_Factory, casts it to SurveyAmplitudeAnalyticsV2Factory and
 * hands it through the static helper to the module's providesAnalytics.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2FactoryImpl_Factory
import dagger.internal.Factory

class LpsPurposeSurveyModule_Companion_ProvidesAnalyticsFactory(
    private val analyticsFactoryProvider: SurveyAmplitudeAnalyticsV2FactoryImpl_Factory
) : Factory<SurveyAmplitudeAnalyticsV2> {
  public override fun `get`(): SurveyAmplitudeAnalyticsV2 =
      providesAnalytics(analyticsFactoryProvider.get() as SurveyAmplitudeAnalyticsV2Factory)

  public companion object {
    @JvmStatic
    public fun providesAnalytics(analyticsFactory: SurveyAmplitudeAnalyticsV2Factory):
        SurveyAmplitudeAnalyticsV2 =
        LpsPurposeSurveyModule.Companion.providesAnalytics(analyticsFactory)
  }
}
