package co.fentetia.legacy.survey.questionnaire.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.legacy.experiment.loannav.domain.models.LoanNav
import co.fentetia.legacy.loannav.domain.usecase.LoanNavProvider
import co.fentetia.legacy.survey.androidviewbuilders.QuestionPageBuilder
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase
import co.fentetia.legacy.survey.common.domain.model.SurveyPageNavigationMode
import co.fentetia.legacy.survey.common.mixed.models.ConditionResult
import co.fentetia.legacy.survey.common.mixed.models.Page
import co.fentetia.legacy.survey.common.mixed.models.PageType
import co.fentetia.legacy.survey.common.mixed.models.Question
import javax.inject.Inject

/**
 * The survey screen's presenter (in no file of the first commit; written from SurveyActivity's calls
 * and [SurveyView]): on resume the page loads under the loan navigation experiment's mode; each
 * answer is kept in the survey database as it changes and the page's conditions are evaluated over
 * the kept answers; a page of a subsection shows the subsection's markers; the typed answers are kept
 * when the screen pauses or goes back; the start of a section and the end of the survey go to Braze.
 */
class SurveyPresenter @Inject constructor(
    private val view: SurveyView,
    private val database: SurveyDatabase,
    private val loanNavProvider: LoanNavProvider,
    private val brazeUserTracker: BrazeUserTracker
) : QuestionPageBuilder.AnswerListener {
    private val startedSections = mutableSetOf<String>()

    fun onResume() {
        val mode = if (loanNavProvider.getLoanNav() == LoanNav.New) {
            SurveyPageNavigationMode.LOAN_NAV_EXPERIMENT
        } else {
            SurveyPageNavigationMode.ANDROID_DEFAULT
        }
        view.onNavigationModeChanged(mode)
    }

    fun onPause() = keepAnswers()

    fun onNavigateBack() = keepAnswers()

    private fun keepAnswers() {
        if (!view.isCurrentPageMissing()) view.savePageAnswers()
    }

    fun onPageFetched(page: Page?) {
        val subsection = page?.currentProgressTrackingSubsectionNumber ?: 0
        if (subsection > 0) {
            val isSubsectionPage = PageType.SUBSECTION.id.equals(page?.pageType, ignoreCase = true)
            view.updateProgressMarkers(database.subsectionCount, subsection, page?.titleLabel.orEmpty(), isSubsectionPage)
        } else {
            view.updateProgressMarkers(0, 0, "", false)
        }
    }

    fun onSectionStarted(sectionName: String) {
        if (startedSections.add(sectionName)) brazeUserTracker.logEvent("$SECTION_STARTED $sectionName")
    }

    fun onSurveyComplete() = brazeUserTracker.logEvent(SURVEY_COMPLETED)

    override fun onAnswerChanged(question: Question) = database.insertAnswer(question)

    override fun evaluateConditions(questions: List<Question>): List<ConditionResult> =
        database.checkQuestionsConditionsAndResetAnswers(questions)

    private companion object {
        const val SECTION_STARTED = "Survey Section Started"
        const val SURVEY_COMPLETED = "Survey Completed"
    }
}
