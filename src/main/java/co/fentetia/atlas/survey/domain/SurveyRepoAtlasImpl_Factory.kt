/*
 * Builds a SurveyRepoAtlasImpl each time get() is called, from two sources of dependencies. Four
 * stored i_2 values and the validation mapper factory are asked for their objects through get(),
 * and each result is cast to the type SurveyRepoAtlasImpl expects. The analytics object and four
 * mappers are created fresh with no arguments. Nothing is cached between calls.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.survey.data.SurveyDataResponseToSurveyInfoMapper
import co.fentetia.atlas.survey.data.SurveyDataResponseToSurveyInfoMapper_Factory
import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas
import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas_Factory
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl_Factory
import co.fentetia.atlas.survey.data.SurveyResponseZipcodeLocationToDomainMapper
import co.fentetia.atlas.survey.data.mapper.SubmitSurveyHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.SurveyValidationHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.SurveyValidationHttpExceptionMapper_Factory
import co.fentetia.atlas.survey.data.mapper.ZipcodeLocationHttpExceptionMapper
import co.fentetia.atlas.survey.network.SubmitSurveyRequestProvider
import co.fentetia.atlas.survey.network.SubmitSurveyRequestProvider_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import ns.d_2
import ns.i_2

/**
 * The four i_2 fields use a star projection, so their element types are not checked at compile
 * time. A wrong type only shows up at the casts in get().
 */
class SurveyRepoAtlasImpl_Factory(
    private val surveyDataSourceAtlasProvider: i_2<*>,
    private val surveyDataSourceLocalProvider: i_2<*>,
    private val surveyDataResponseMapperProvider: i_2<*>,
    private val submitSurveyRequestProviderSource: i_2<*>,
    private val validationExceptionMapperFactory: SurveyValidationHttpExceptionMapper_Factory,
    emptyResponseMapperFactory: EmptyResponseMapper_Factory,
) : d_2<SurveyRepoAtlasImpl> {

    /**
     * Returns a new instance on every call. If any provider's get() returns an object of another
     * type, the matching as-cast throws ClassCastException before the constructor runs.
     */
    override fun get(): SurveyRepoAtlasImpl {
        // Arguments are positional and must follow SurveyRepoAtlasImpl's parameter order. The
        // directly built objects are new on each call, so two repositories never share them.
        return SurveyRepoAtlasImpl(
            surveyDataSourceAtlasProvider.get() as SurveyDataSourceAtlas,
            surveyDataSourceLocalProvider.get() as SurveyDataSourceLocal,
            SurveyCrashRcaAnalyticsImpl(),
            surveyDataResponseMapperProvider.get() as SurveyDataResponseToSurveyInfoMapper,
            submitSurveyRequestProviderSource.get() as SubmitSurveyRequestProvider,
            SurveyResponseZipcodeLocationToDomainMapper(),
            SubmitSurveyHttpExceptionMapper(),
            ZipcodeLocationHttpExceptionMapper(),
            validationExceptionMapperFactory.get() as SurveyValidationHttpExceptionMapper,
            EmptyResponseMapper()
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(
            surveyDataSourceAtlas: SurveyDataSourceAtlas_Factory,
            surveyDataSourceLocal: SurveyDataSourceLocalImpl_Factory,
            surveyDataResponseToSurveyAtlasInfoMapper: SurveyDataResponseToSurveyInfoMapper_Factory,
            submitSurveyRequestProvider: SubmitSurveyRequestProvider_Factory,
            validationExceptionMapperFactory: SurveyValidationHttpExceptionMapper_Factory,
            emptyResponseMapperFactory: EmptyResponseMapper_Factory,
        ): SurveyRepoAtlasImpl_Factory {
            // Passes the concrete factories through in constructor order. The first four are
            // accepted where i_2 is expected, so those factory types must be i_2 subtypes.
            return SurveyRepoAtlasImpl_Factory(
                surveyDataSourceAtlas,
                surveyDataSourceLocal,
                surveyDataResponseToSurveyAtlasInfoMapper,
                submitSurveyRequestProvider,
                validationExceptionMapperFactory,
                emptyResponseMapperFactory
            )
        }
    }
}
