/*
 * Builds a new SurveyDataSourceAtlas on every get() call, taking the API from the injected service
 * factory's get() at that moment.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.dagger.SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory
import ns.d_2

class SurveyDataSourceAtlas_Factory(
    val serviceFactory: SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory
) : d_2<SurveyDataSourceAtlas> {
    override fun get(): SurveyDataSourceAtlas {
        return SurveyDataSourceAtlas(
            serviceFactory.get()
        )
    }

    companion object
}
