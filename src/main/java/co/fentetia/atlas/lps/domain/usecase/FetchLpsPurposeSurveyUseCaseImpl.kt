/*
 * Saves a survey by URI through the interactor, then reads the first incomplete questionnaire page
 * from local storage. It reshapes that page into a SurveyPurposePage with one entry per question
 * option group, and keeps the raw questions alongside. All of this runs inside runRequestCatching
 * on the injected IO dispatcher, with the save always before the read. The bound SurveyInteractor
 * must be a SurveyInteractorImpl backed by SurveyRepoAtlasImpl and SurveyDataSourceLocalImpl, or
 * the casts fail with ClassCastException.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.purposesurvey.model.SurveyPurposeData
import co.fentetia.atlas.lps.presentation.purposesurvey.model.SurveyPurposePage
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl
import co.fentetia.atlas.survey.domain.SurveyRepoAtlasImpl
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.runRequestCatching
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(scope = ActivityScope::class)
class FetchLpsPurposeSurveyUseCaseImpl
    constructor(private val interactor: SurveyInteractor, private val ioDispatcher: CoroutineDispatcher) : FetchLpsPurposeSurveyUseCase {

    // Loads the first incomplete page of the stored survey; it must contain questions.
    private suspend fun reviewPageAndQuestions(): QuestionPage = (((interactor as SurveyInteractorImpl).surveyRepoAtlas as SurveyRepoAtlasImpl).localDataSource as SurveyDataSourceLocalImpl)
        .getFirstIncompleteQuestionnairePage()!!.apply {
            // A null page fails the !! with NullPointerException, and a null or empty question
            // list throws IllegalArgumentException.
            require(!questions.isNullOrEmpty()) { "Questions should have items" }
        }

    override suspend operator fun invoke(surveyUri: String): RequestResult<SurveyPurposeData> =
        runRequestCatching {
            // The save and the local read both run on the injected dispatcher until the block
            // returns.
            withContext(ioDispatcher) {
                (interactor as SurveyInteractorImpl).saveSurvey(surveyId = surveyUri)

                val questionPage = reviewPageAndQuestions()

                // Each question yields one Question per option group, all sharing the question's
                // server id. A question with groups A and B gives two entries. A lists only the
                // non-hidden options whose groupId matches A ignoring case, and B does the same.
                RequestResult.Success(
                    SurveyPurposeData(
                        purposePage = SurveyPurposePage(
                            // Falls back to the page title when the first question has no text
                            title = questionPage.questions?.firstOrNull()?.text ?: questionPage.pageTitle,
                            questions = questionPage.questions?.flatMap { question ->
                                question.optionGroups.map { optionGroup ->
                                    SurveyPurposePage.Question(
                                        id = question.questionServerId,
                                        title = optionGroup.label,
                                        options = question.options
                                            .filter { it.hidden.not() && it.groupId.equals(optionGroup.groupId, ignoreCase = true) }
                                            .map {
                                                // Options always start unselected, with the option
                                                // value as id and its label as text.
                                                SurveyPurposePage.Option(
                                                    id = it.value,
                                                    text = it.label,
                                                    isSelected = false
                                                )
                                            }
                                    )
                                }
                            }.orEmpty()
                        ),
                        questions = questionPage.questions.orEmpty()
                    )
                )
            }
        }
}
