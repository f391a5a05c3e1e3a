/*
 * Creates ClearAnswerForQuestionUseCaseImpl from a SurveyRepoAtlasImpl_Factory. The factory is
 * kept in a field of the wider provider type that the constructor argument satisfies.
 */
package co.fentetia.atlas.survey.domain.usecase

import co.fentetia.atlas.survey.domain.SurveyRepoAtlas
import co.fentetia.atlas.survey.domain.SurveyRepoAtlasImpl_Factory
import ns.d_2
import ns.i_2

class ClearAnswerForQuestionUseCaseImpl_Factory(
    surveyRepoProvider: SurveyRepoAtlasImpl_Factory
) : d_2<ClearAnswerForQuestionUseCaseImpl> {
    private val surveyRepoProvider: i_2<out SurveyRepoAtlas> = surveyRepoProvider

    /**
     * Nothing is cached: each call asks the provider for a repository and returns a new instance.
     */
    override fun get(): ClearAnswerForQuestionUseCaseImpl = ClearAnswerForQuestionUseCaseImpl(
        surveyRepoProvider.get()
    )

    companion object
}
