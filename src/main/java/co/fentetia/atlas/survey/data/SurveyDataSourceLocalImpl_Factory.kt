/*
 * Builds a SurveyDataSourceLocalImpl from three dependencies. The database data source comes from
 * the injected factory, while the analytics and the IO dispatcher come from static calls, so only
 * the first can be swapped by whoever builds this factory.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl_Factory
import co.fentetia.atlas.survey.dagger.SurveyDataModuleAtlas_ProvideSurveyDbDataSourceFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.Factory

class SurveyDataSourceLocalImpl_Factory(
  private val surveyDbDataSourceFactory: SurveyDataModuleAtlas_ProvideSurveyDbDataSourceFactory
) : Factory<SurveyDataSourceLocalImpl> {
  /**
   * Each call constructs a new instance; nothing is cached here.
   */
  override fun get(): SurveyDataSourceLocalImpl {
    return SurveyDataSourceLocalImpl(
      surveyDbDataSourceFactory.get(),
      SurveyCrashRcaAnalyticsImpl_Factory.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
    )
  }

  companion object
}
