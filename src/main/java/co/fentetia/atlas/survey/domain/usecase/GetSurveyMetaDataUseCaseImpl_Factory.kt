/*
 * Creates GetSurveyMetaDataUseCaseImpl from a SurveyDataSourceLocalImpl_Factory. The factory is
 * stored under the wider provider type, so get() depends only on that type's get().
 */
package co.fentetia.atlas.survey.domain.usecase

import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl_Factory
import ns.d_2
import ns.i_2

class GetSurveyMetaDataUseCaseImpl_Factory(
    dataSourceProvider0: SurveyDataSourceLocalImpl_Factory
) : d_2<GetSurveyMetaDataUseCaseImpl> {
    private val dataSourceProvider0: i_2<out SurveyDataSourceLocal> = dataSourceProvider0

    /**
     * Each call fetches a data source from the provider and wraps it in a fresh instance.
     */
    override fun get(): GetSurveyMetaDataUseCaseImpl = GetSurveyMetaDataUseCaseImpl(
        dataSourceProvider0.get()
    )

    companion object
}
