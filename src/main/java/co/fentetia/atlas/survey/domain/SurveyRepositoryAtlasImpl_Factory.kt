/*
 * Dagger factory that builds SurveyRepositoryAtlasImpl from the concrete factories of its three
 * dependencies: the Atlas data source, the local data source implementation and the submit request
 * provider.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas_Factory
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl_Factory
import co.fentetia.atlas.survey.network.SubmitSurveyRequestProvider_Factory
import dagger.internal.Factory

/**
 * It holds factories rather than instances, so no dependency is created until get() runs.
 */
class SurveyRepositoryAtlasImpl_Factory(
    private val atlasFactory: SurveyDataSourceAtlas_Factory,
    private val dataSourceLocalFactory: SurveyDataSourceLocalImpl_Factory,
    private val submitRequestProviderFactory: SubmitSurveyRequestProvider_Factory,
) : Factory<SurveyRepositoryAtlasImpl> {
    /**
     * Each get() builds a new SurveyRepositoryAtlasImpl from whatever the factories return at
     * that call.
     */
    override fun get(): SurveyRepositoryAtlasImpl =
        SurveyRepositoryAtlasImpl(atlasFactory.get(), dataSourceLocalFactory.get(), submitRequestProviderFactory.get())
}
