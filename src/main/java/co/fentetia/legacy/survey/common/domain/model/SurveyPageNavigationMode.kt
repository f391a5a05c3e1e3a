/*
 * Declares two page navigation modes that carry no extra data.
 */
package co.fentetia.legacy.survey.common.domain.model

enum class SurveyPageNavigationMode {
    LOAN_NAV_EXPERIMENT,
    ANDROID_DEFAULT
}
