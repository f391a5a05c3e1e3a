/*
 * Holds a survey's id, version, submit URL, confirmation flag and page count, and derives from the
 * id the survey's category and loan locale. Both derived properties are recomputed on each read,
 * and ids they do not list map to UNKNOWN instead of failing. The partial URL and isSame build on
 * the stored fields, and neither changes them.
 */
package co.fentetia.atlas.loans.core.survey.data.model

data class SurveyMetaData(
        val surveyVersion: Int,
        val surveyId: Int,
        val surveySubmitUrl: String,
        val showConfirmation: Boolean,
        val totalPages: Int
) {

    val surveyType : SurveyType
        get() {
            // Two ids can map to one category: for example, surveyId 1100 gives PERSONAL, 1 also
            // gives PERSONAL, and 300 gives BANK_DETAILS.
            return when (surveyId) {
                PERSONAL_INFORMATION_IN_PAGE_ID, PERSONAL_INFORMATION_MX_PAGE_ID -> SurveyType.PERSONAL
                LOAN_INFORMATION_IN_PAGE_ID, LOAN_INFORMATION_MX_PAGE_ID -> SurveyType.LOAN
                LOAN_KYC_IN_PAGE_ID -> SurveyType.KYC
                LOAN_BANK_DETAILS_IN_PAGE_ID -> SurveyType.BANK_DETAILS
                else -> SurveyType.UNKNOWN
            }
        }

    val localizedLoanType : LocalizedLoanType
        get() {
            return when (surveyId){
                // Only the two loan information ids carry a locale, so ids such as 1 or 200 give
                // UNKNOWN.
                LOAN_INFORMATION_IN_PAGE_ID -> LocalizedLoanType.LOAN_IN
                LOAN_INFORMATION_MX_PAGE_ID -> LocalizedLoanType.LOAN_MX
                else -> LocalizedLoanType.UNKNOWN
            }
        }

    val partialSurveySubmitUrl : String
        get() = surveySubmitUrl + PARTIAL_SURVEY_URL_SUFFIX

    /**
     * Compares only id and version, and returns false for a null argument. Two instances whose
     * URLs or page counts differ still count as the same survey.
     */
    fun isSame(other : SurveyMetaData?) : Boolean = other?.let {
         surveyId == other.surveyId && surveyVersion == other.surveyVersion
    } ?: false

    enum class SurveyType {
        PERSONAL, LOAN,KYC, BANK_DETAILS, UNKNOWN
    }

    enum class LocalizedLoanType {
        LOAN_IN, LOAN_MX, UNKNOWN
    }

    companion object {
        private const val PARTIAL_SURVEY_URL_SUFFIX = "?allowPartialSubmit=true"
        private const val PERSONAL_INFORMATION_IN_PAGE_ID = 1
        private const val LOAN_INFORMATION_IN_PAGE_ID = 100
        private const val LOAN_KYC_IN_PAGE_ID = 200
        private const val LOAN_BANK_DETAILS_IN_PAGE_ID = 300
        private const val PERSONAL_INFORMATION_MX_PAGE_ID = 1100
        private const val LOAN_INFORMATION_MX_PAGE_ID = 1200
    }
}
