/*
 * Supplies the AtlasSurveyApi: get obtains a ServicesGenerator from its factory and passes it to
 * the static method, which asks the generator to create the service for the AtlasSurveyApi
 * interface.
 */
package co.fentetia.atlas.survey.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.survey.network.AtlasSurveyApi

import ls.b_2

import ns.d_2

class SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory(
    private val module: SurveyDataModuleAtlas,
    private val servicesGeneratorProvider: ServicesGenerator_Factory) : d_2<AtlasSurveyApi> {
  override fun `get`(): AtlasSurveyApi =
      SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory.provideSurveyServiceAtlas(module,
      servicesGeneratorProvider.get())

  companion object {
    @JvmStatic
    fun provideSurveyServiceAtlas(instance: SurveyDataModuleAtlas,
        servicesGenerator: ServicesGenerator): AtlasSurveyApi {
      // A service is requested from the generator on every call; nothing in this factory caches
      // it.
      val atlasSurveyApi = servicesGenerator.createService(AtlasSurveyApi::class.java)
      b_2.m(atlasSurveyApi, "Cannot return null from a non-@Nullable @Provides method")
      return atlasSurveyApi
    }
  }
}
