/*
 * Enumerates survey categories, including an UNKNOWN value alongside the four named kinds.
 */
package co.fentetia.atlas.survey.domain.model

enum class SurveyType() {
    PERSONAL,
    LOAN,
    KYC,
    BANK_DETAILS,
    UNKNOWN
}
