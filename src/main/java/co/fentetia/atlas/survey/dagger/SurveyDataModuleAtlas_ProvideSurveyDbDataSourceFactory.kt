/*
 * Supplies the survey database data source as a process-wide instance: get reads the application
 * context from its provider and passes it to the static method, which builds SurveyDbDataSource
 * once and hands back the stored instance.
 */
package co.fentetia.atlas.survey.dagger

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import co.fentetia.atlas.survey.db.SurveyDbDataSource

import ns.d_2

class SurveyDataModuleAtlas_ProvideSurveyDbDataSourceFactory(
    private val module: SurveyDataModuleAtlas,
    private val contextProvider: AppInitializerModule_ProvideApplicationContextFactory) : d_2<SurveyDbDataSource> {
  override fun `get`(): SurveyDbDataSource = SurveyDataModuleAtlas_ProvideSurveyDbDataSourceFactory.provideSurveyDbDataSource(module,
      contextProvider.get())

  companion object {
    @JvmStatic
    fun provideSurveyDbDataSource(instance: SurveyDataModuleAtlas, context: Context): SurveyDbDataSource {
      // Lazily creates the shared data source
      if (SurveyDbDataSource.instance == null) {
        // Built only on the first call; later calls reuse it and ignore the context they are
        // given.
        SurveyDbDataSource.instance = SurveyDbDataSource(context)
      }
      val surveyDbDataSource = SurveyDbDataSource.instance
      return surveyDbDataSource
    }
  }
}
