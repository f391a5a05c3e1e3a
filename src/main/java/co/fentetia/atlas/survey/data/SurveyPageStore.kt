package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.domain.model.BasePage
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.atlas.survey.presentation.SurveyPresenter
import kotlinx.coroutines.runBlocking

/**
 * The survey screens' pages over the stored survey ([SurveyDataSourceLocal]): the screen reads and
 * keeps its page as it is shown and left, so each call waits for the store.
 */
class SurveyPageStore(private val local: SurveyDataSourceLocal) : SurveyDataSource, SurveyPresenter {

    override fun getSurveyMetaData(): SurveyMetaData? = runBlocking { local.getSurveyMetaData() }

    override fun getCurrentPage(): BasePage = runBlocking { local.getFirstIncompletePage() }?.let { page ->
        BasePage.QuestionPage().apply {
            pageNumber = page.pageNumber
            pageTitle = page.pageTitle
            questions = page.questions
            allowPartialSubmission = page.allowPartialSubmission
            pageHeader = page.pageHeader
            pageType = page.pageType
            isHidden = page.isHidden
            status = page.status
            timeStamp = page.timeStamp
            pageHeaderText = page.pageHeaderText
            pageId = page.pageId
            serverValidationRequired = page.serverValidationRequired
        }
    } ?: BasePage.QuestionPage()

    override fun saveAnswers(page: BasePage) = runBlocking { local.insertAnswersAndMarkPageCompleted(page.toQuestionPage()) }

    /** A page without questions (the survey's end) has no answers to keep. */
    override fun savePage(page: BasePage) {
        if (page.questions != null) runBlocking { local.insertAnswers(page.toQuestionPage()) }
    }

    private fun BasePage.toQuestionPage() = QuestionPage().also {
        it.pageNumber = pageNumber
        it.pageTitle = pageTitle
        it.questions = questions
        it.allowPartialSubmission = allowPartialSubmission
        it.pageHeader = pageHeader
        it.pageType = pageType
        it.isHidden = isHidden
        it.status = status
        it.timeStamp = timeStamp
        it.pageHeaderText = pageHeaderText
        it.pageId = pageId
        it.serverValidationRequired = serverValidationRequired
    }
}
