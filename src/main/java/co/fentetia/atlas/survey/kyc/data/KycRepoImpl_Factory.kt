/*
 * Builds KycRepoImpl instances for dependency injection, taking the data source and the local
 * survey source from their providers on every get() call.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import dagger.internal.Factory
import dagger.internal.Provider

class KycRepoImpl_Factory(
  private val dataSourceProvider: Provider<KycDataSource>,
  private val surveyDataSourceLocalProvider: Provider<SurveyDataSourceLocal>
) : Factory<KycRepoImpl> {
  /**
   * The mapper is constructed here rather than taken from a provider, so each call yields a
   * repository holding its own new mapper.
   */
  override fun get(): KycRepoImpl = KycRepoImpl(
      dataSourceProvider.get(),
      surveyDataSourceLocalProvider.get(),
      PageOverviewMapToKycMapMapper()
  )

  companion object {
    @JvmStatic
    fun create(
      dataSourceProvider: Provider<KycDataSource>,
      surveyDataSourceLocalProvider: Provider<SurveyDataSourceLocal>
    ): KycRepoImpl_Factory = KycRepoImpl_Factory(
        dataSourceProvider,
        surveyDataSourceLocalProvider
    )
  }
}
