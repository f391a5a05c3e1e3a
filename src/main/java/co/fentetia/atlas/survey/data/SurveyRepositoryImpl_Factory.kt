/*
 * Dagger factory for SurveyRepositoryImpl: each get() asks the provider for a
 * SurveyDataSourceLocal and builds a new repository, while create() only wraps the provider.
 */
package co.fentetia.atlas.survey.data

import dagger.internal.Factory
import dagger.internal.Provider

class SurveyRepositoryImpl_Factory(
    private val dataSourceLocalProvider: Provider<SurveyDataSourceLocal>,
) : Factory<SurveyRepositoryImpl> {
    override fun get(): SurveyRepositoryImpl = SurveyRepositoryImpl(dataSourceLocalProvider.get())

    companion object {
        @JvmStatic
        fun create(dataSourceLocal: Provider<SurveyDataSourceLocal>): SurveyRepositoryImpl_Factory =
            SurveyRepositoryImpl_Factory(dataSourceLocal)
    }
}
