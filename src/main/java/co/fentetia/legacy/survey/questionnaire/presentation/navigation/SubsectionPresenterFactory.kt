package co.fentetia.legacy.survey.questionnaire.presentation.navigation

import co.fentetia.legacy.survey.common.domain.model.SurveyPageNavigationMode
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyView
import javax.inject.Inject

/**
 * The survey navigation bar's presenter for a navigation mode (in no file of the first commit;
 * written from SurveyActivity's call): under the loan navigation experiment the bar keeps the answers
 * of the page on screen; under Android's default navigation (the back button) it does nothing.
 */
class SubsectionPresenterFactory @Inject constructor() {
    fun create(navigationMode: SurveyPageNavigationMode?, view: SurveyView): NavigationPresenter =
        when (navigationMode) {
            SurveyPageNavigationMode.LOAN_NAV_EXPERIMENT -> NavigationPresenter {
                if (!view.isCurrentPageMissing()) view.savePageAnswers()
            }
            else -> NavigationPresenter {}
        }
}
