package co.fentetia.legacy.survey.questionnaire.presentation.navigation

/**
 * What the survey screen's navigation bar does when it is tapped (in no file of the first commit;
 * written from SurveyActivity's call).
 */
fun interface NavigationPresenter {
    fun navigate()
}
