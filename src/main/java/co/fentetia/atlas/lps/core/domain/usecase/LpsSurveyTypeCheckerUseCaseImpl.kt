/*
 * Decides which survey flow to start from the type of the first question on the first incomplete
 * questionnaire page. The page is read from the local survey data source, which is reached by
 * casting the injected interactor down to its concrete implementations.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCase.LpsSurveyTypeCheckerResult
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl
import co.fentetia.atlas.survey.domain.SurveyRepoAtlasImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
internal class LpsSurveyTypeCheckerUseCaseImpl @Inject constructor(
    private val surveyInteractor: SurveyInteractor,
) : LpsSurveyTypeCheckerUseCase {

    override suspend fun execute(): LpsSurveyTypeCheckerResult {
        val surveyInteractor = surveyInteractor as SurveyInteractorImpl
        val localDataSource =
            (surveyInteractor.surveyRepoAtlas as SurveyRepoAtlasImpl).localDataSource as SurveyDataSourceLocalImpl
        // A missing page, an empty question list or a null type all give an empty string, which
        // leads to the normal flow.
        val surveyType = localDataSource.getFirstIncompleteQuestionnairePage()?.questions
            ?.firstOrNull()
            ?.type ?: ""
        // The comparison ignores case, so "GroupSetIcon" also selects the purpose flow. Any other
        // type selects the normal flow.
        val result = if (surveyType.lowercase() == "groupseticon") {
            LpsSurveyTypeCheckerResult.PURPOSE_SURVEY_FLOW
        } else {
            LpsSurveyTypeCheckerResult.NORMAL_SURVEY_FLOW
        }

        return result
    }
}
