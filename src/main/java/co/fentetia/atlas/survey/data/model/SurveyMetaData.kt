/*
 * Holds the identity and submission settings of one survey and works out, from the numeric
 * surveyId alone, which country-specific survey it is. Three computed getters each match surveyId
 * against the companion constants: one gives a loan country, one gives a personal country, and one
 * gives the broad PERSONAL or LOAN category. Any id missing from the tables falls to UNKNOWN.
 * Nothing is cached, so every read runs the match again. isSame compares a narrower set of fields
 * than the data-class equals.
 */
package co.fentetia.atlas.survey.data.model

import co.fentetia.atlas.survey.domain.model.SurveyType

/**
 * SurveyMetaData contains information such as survey id and version
 */
data class SurveyMetaData(
    val surveyVersion: Int,
    val surveyId: Int,
    val surveyInstanceId: Int,
    val surveySubmitUrl: String,
    val showConfirmation: Boolean,
    val totalPages: Int,
) {
    /**
     * One value per country's personal-information survey, plus UNKNOWN, which
     * localizedPersonalSurveyType returns for any id outside the personal table.
     */
    enum class LocalizedPersonalSurveyType {
        PERSONAL_SURVEY_IN, // India
        PERSONAL_SURVEY_MX, // Mexico
        PERSONAL_SURVEY_KE, // Kenya
        PERSONAL_SURVEY_PH, // The Philippines
        PERSONAL_SURVEY_GT, // Guatemala
        PERSONAL_SURVEY_PA, // Panama
        PERSONAL_SURVEY_DO, // Dominican Republic
        PERSONAL_SURVEY_VN, // Vietnam
        UNKNOWN
    }

    enum class LocalizedLoanType {
        LOAN_IN, // India
        LOAN_MX, // Mexico
        LOAN_KE, // Kenya
        LOAN_PH, // The Philippines
        LOAN_GT, // Guatemala
        LOAN_PA, // Panama
        LOAN_DO, // Dominican Republic
        LOAN_VN, // Vietnam
        UNKNOWN
    }

    /// maps the surveyId to the corresponding localized loan survey type
    val localizedLoanType: LocalizedLoanType
        get() = when (this.surveyId) {
            // Only loan ids match here; e.g. surveyId 2200 gives LOAN_KE, while 2100, the Kenya
            // personal id, falls through to UNKNOWN.
            LOAN_INFORMATION_MX_SURVEY_ID -> LocalizedLoanType.LOAN_MX
            LOAN_INFORMATION_KE_SURVEY_ID -> LocalizedLoanType.LOAN_KE
            LOAN_INFORMATION_PH_SURVEY_ID -> LocalizedLoanType.LOAN_PH
            LOAN_INFORMATION_GT_SURVEY_ID -> LocalizedLoanType.LOAN_GT
            LOAN_INFORMATION_PA_SURVEY_ID -> LocalizedLoanType.LOAN_PA
            LOAN_INFORMATION_DO_SURVEY_ID -> LocalizedLoanType.LOAN_DO
            LOAN_INFORMATION_VN_SURVEY_ID -> LocalizedLoanType.LOAN_VN
            LOAN_INFORMATION_IN_SURVEY_ID -> LocalizedLoanType.LOAN_IN
            else -> LocalizedLoanType.UNKNOWN
        }

    /**
     * Mirrors localizedLoanType for the personal ids; e.g. 10000 gives PERSONAL_SURVEY_DO, and any
     * loan id gives UNKNOWN.
     */
    val localizedPersonalSurveyType: LocalizedPersonalSurveyType
        get() = when (this.surveyId) {
            PERSONAL_INFORMATION_MX_SURVEY_ID -> LocalizedPersonalSurveyType.PERSONAL_SURVEY_MX
            PERSONAL_INFORMATION_KE_SURVEY_ID -> LocalizedPersonalSurveyType.PERSONAL_SURVEY_KE
            PERSONAL_INFORMATION_PH_SURVEY_ID -> LocalizedPersonalSurveyType.PERSONAL_SURVEY_PH
            PERSONAL_INFORMATION_GT_SURVEY_ID -> LocalizedPersonalSurveyType.PERSONAL_SURVEY_GT
            PERSONAL_INFORMATION_PA_SURVEY_ID -> LocalizedPersonalSurveyType.PERSONAL_SURVEY_PA
            PERSONAL_INFORMATION_DO_SURVEY_ID -> LocalizedPersonalSurveyType.PERSONAL_SURVEY_DO
            PERSONAL_INFORMATION_VN_SURVEY_ID -> LocalizedPersonalSurveyType.PERSONAL_SURVEY_VN
            PERSONAL_INFORMATION_IN_SURVEY_ID -> LocalizedPersonalSurveyType.PERSONAL_SURVEY_IN
            else -> LocalizedPersonalSurveyType.UNKNOWN
        }

    /**
     * Plain string concatenation, so the suffix's leading '?' starts the query; e.g. a base of
     * /surveys/submit becomes /surveys/submit?allowPartialSubmit=true.
     */
    val partialSurveySubmitUrl: String
        get() = surveySubmitUrl + PARTIAL_SURVEY_URL_SUFFIX

    /**
     * Groups the same sixteen ids into two categories. When an id is added, keep this in step with
     * the two per-country getters, or a survey could be LOAN here yet UNKNOWN there.
     */
    val surveyType: SurveyType get() = when (this.surveyId) {
        PERSONAL_INFORMATION_MX_SURVEY_ID,
        PERSONAL_INFORMATION_KE_SURVEY_ID,
        PERSONAL_INFORMATION_PH_SURVEY_ID,
        PERSONAL_INFORMATION_GT_SURVEY_ID,
        PERSONAL_INFORMATION_PA_SURVEY_ID,
        PERSONAL_INFORMATION_DO_SURVEY_ID,
        PERSONAL_INFORMATION_VN_SURVEY_ID,
        PERSONAL_INFORMATION_IN_SURVEY_ID -> SurveyType.PERSONAL

        LOAN_INFORMATION_MX_SURVEY_ID,
        LOAN_INFORMATION_KE_SURVEY_ID,
        LOAN_INFORMATION_PH_SURVEY_ID,
        LOAN_INFORMATION_GT_SURVEY_ID,
        LOAN_INFORMATION_PA_SURVEY_ID,
        LOAN_INFORMATION_DO_SURVEY_ID,
        LOAN_INFORMATION_VN_SURVEY_ID,
        LOAN_INFORMATION_IN_SURVEY_ID -> SurveyType.LOAN

        else -> SurveyType.UNKNOWN
    }

    /**
     * helper function to determine if other has the same surveyId, surveyVersion and surveyInstanceId as this one
     */
    fun isSame(other: SurveyMetaData?): Boolean {
        // Null never matches. The data-class equals would also compare the URL, the confirmation
        // flag and totalPages, but this check ignores them, so two copies that differ only in
        // those fields count as the same.
        return other != null &&
            this.surveyId == other.surveyId &&
            this.surveyVersion == other.surveyVersion &&
            this.surveyInstanceId == other.surveyInstanceId
    }

    companion object {
        /// survey ids identifying loan and personal information surveys per country
        const val LOAN_INFORMATION_MX_SURVEY_ID = 1200
        const val LOAN_INFORMATION_KE_SURVEY_ID = 2200
        const val LOAN_INFORMATION_PH_SURVEY_ID = 7000
        const val LOAN_INFORMATION_GT_SURVEY_ID = 9000
        const val LOAN_INFORMATION_DO_SURVEY_ID = 11000
        const val LOAN_INFORMATION_PA_SURVEY_ID = 13000
        const val LOAN_INFORMATION_VN_SURVEY_ID = 15000
        const val LOAN_INFORMATION_IN_SURVEY_ID = 17000

        /**
         * Every id must differ from every other across both groups, because each when maps one id
         * to one result; if two ids collided, the earlier branch would win.
         */
        const val PERSONAL_INFORMATION_MX_SURVEY_ID = 1100
        const val PERSONAL_INFORMATION_KE_SURVEY_ID = 2100
        const val PERSONAL_INFORMATION_PH_SURVEY_ID = 5000
        const val PERSONAL_INFORMATION_GT_SURVEY_ID = 8000
        const val PERSONAL_INFORMATION_PA_SURVEY_ID = 12000
        const val PERSONAL_INFORMATION_DO_SURVEY_ID = 10000
        const val PERSONAL_INFORMATION_VN_SURVEY_ID = 14000
        const val PERSONAL_INFORMATION_IN_SURVEY_ID = 16000

        /**
         * Private, so it is reached only through partialSurveySubmitUrl.
         */
        private const val PARTIAL_SURVEY_URL_SUFFIX = "?allowPartialSubmit=true"
    }
}
