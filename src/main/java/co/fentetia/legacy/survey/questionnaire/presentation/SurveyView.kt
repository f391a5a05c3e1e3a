package co.fentetia.legacy.survey.questionnaire.presentation

import co.fentetia.legacy.survey.common.domain.model.SurveyPageNavigationMode

/**
 * What the survey screen shows for its presenter and page navigation (in no file of the first
 * commit; written from the members that SurveyActivity overrides).
 */
interface SurveyView {
    /** Loads the current page under [navigationMode]. */
    fun onNavigationModeChanged(navigationMode: SurveyPageNavigationMode)

    /** Stores the answers of the page on screen. */
    fun savePageAnswers()

    /** Whether no page with questions is left to show. */
    fun isCurrentPageMissing(): Boolean

    /** Shows [actualStep] of [totalOfSteps] subsections under [title]; only a subsection page shows them. */
    fun updateProgressMarkers(totalOfSteps: Int, actualStep: Int, title: String, isSubsectionPage: Boolean)
}
