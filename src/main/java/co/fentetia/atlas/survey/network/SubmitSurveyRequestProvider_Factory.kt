/*
 * Dagger factory that builds a new SubmitSurveyRequestProvider on each get(), pulling the data
 * source and the locale manager from their providers each time.
 */
package co.fentetia.atlas.survey.network

import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class SubmitSurveyRequestProvider_Factory(
    surveyDataSourceProvider: SurveyDataSourceLocalImpl_Factory,
    localeManagerProvider: LocaleManagerImpl_Factory,
) : Factory<SubmitSurveyRequestProvider> {
    /**
     * The concrete factory is stored as a Provider of the interface type, so get() hands back the
     * data source through the SurveyDataSourceLocal type.
     */
    private val surveyDataSourceProvider: Provider<out SurveyDataSourceLocal> = surveyDataSourceProvider
    private val localeManagerProvider: Provider<out LocaleManager> = localeManagerProvider

    override fun get(): SubmitSurveyRequestProvider {
        return SubmitSurveyRequestProvider(
            surveyDataSource = surveyDataSourceProvider.get(),
            localeManager = localeManagerProvider.get(),
        )
    }

    companion object
}
