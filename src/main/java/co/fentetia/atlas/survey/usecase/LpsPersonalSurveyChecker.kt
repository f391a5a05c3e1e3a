package co.fentetia.atlas.survey.usecase

/**
 * Whether the personal survey is answered as a step of the line of credit's application, where its
 * review's button saves and continues (no file held it; written from the review's view model and
 * its UI state mapper).
 */
interface LpsPersonalSurveyChecker {
    val isLpsEnabled: Boolean
}
