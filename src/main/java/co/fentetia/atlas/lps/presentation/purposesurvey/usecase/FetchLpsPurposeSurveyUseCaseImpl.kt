/*
 * Builds the purpose-survey screen data from a survey. The code calls fetchSurvey with the URI and
 * passes in reviewPageAndQuestions, which requires the current page to be a question page with
 * questions. It then takes the title from the first question's text, or from the page title. Each
 * option group of each question becomes one screen question, holding that group's visible options.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.usecase

import co.fentetia.atlas.lps.presentation.purposesurvey.model.SurveyPurposeData
import co.fentetia.atlas.lps.presentation.purposesurvey.model.SurveyPurposePage
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.model.BasePage

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.B_2

import javax.inject.Inject

import scope.ActivityScope

@ContributesBinding(scope = ActivityScope::class)
class FetchLpsPurposeSurveyUseCaseImpl @Inject constructor(
    private val surveyInteractor: SurveyInteractor,
) : FetchLpsPurposeSurveyUseCase {

    override fun invoke(surveyUri: String): B_2<SurveyPurposeData> {
        return surveyInteractor
            .fetchSurvey(surveyUri)
            .g(reviewPageAndQuestions())
            .E { page ->
                val pageTitle = page
                    .questions
                    ?.firstOrNull()
                    ?.text ?: page.pageTitle
                val structuredQuestions = buildQuestionsOf(page)

                SurveyPurposeData(
                    purposePage = SurveyPurposePage(
                        title = pageTitle,
                        questions = structuredQuestions,
                    ),
                    questions = page.questions.orEmpty(),
                )
            }
    }

    /**
     * Produces one entry per option group, so a question with two groups yields two entries
     * sharing one questionServerId. Null questions give an empty list.
     */
    private fun buildQuestionsOf(page: BasePage.QuestionPage): List<SurveyPurposePage.Question> {
        return page.questions?.flatMap { question ->
            question.optionGroups.map { group ->
                SurveyPurposePage.Question(
                    id = question.questionServerId,
                    title = group.label,
                    options = buildOptions(question, group),
                )
            }
        } ?: emptyList()
    }

    private fun buildOptions(
        question: co.fentetia.atlas.survey.domain.model.Question,
        group: co.fentetia.atlas.survey.domain.model.OptionGroup,
    ): List<SurveyPurposePage.Option> {
        return question
            .options
            .filter { !it.isHidden }
            .filter { it.groupId.equals(group.groupId, true) }
            .map {
                SurveyPurposePage.Option(
                    id = it.value,
                    text = it.label,
                    isSelected = false,
                )
            }
    }

    /**
     * Throws IllegalArgumentException for any page that is not a QuestionPage, and for a question
     * page whose questions are null or empty.
     */
    private fun reviewPageAndQuestions(): B_2<BasePage.QuestionPage> {
        return surveyInteractor.fetchCurrentPage()
            .E {
                if (it is BasePage.QuestionPage) {
                    require(!it.questions.isNullOrEmpty()) { "Questions should have items" }

                    it
                } else {
                    throw IllegalArgumentException("Page has to be QuestionPage")
                }
            }
    }
}
