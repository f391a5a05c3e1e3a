/*
 * Supplies SurveyRepoImpl instances, pulling a SurveyDataSourceLocal from the provider on each get
 * call; create is a static way to build the factory from that provider.
 */
package co.fentetia.atlas.survey.data

import ns.Factory
import ns.Provider

class SurveyRepoImpl_Factory(
  private val dataSourceLocalProvider: Provider<SurveyDataSourceLocal>
) : Factory<SurveyRepoImpl> {
  override fun get(): SurveyRepoImpl {
    return SurveyRepoImpl(dataSourceLocalProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(dataSourceLocal: Provider<SurveyDataSourceLocal>): SurveyRepoImpl_Factory =
        SurveyRepoImpl_Factory(dataSourceLocal)
  }
}
