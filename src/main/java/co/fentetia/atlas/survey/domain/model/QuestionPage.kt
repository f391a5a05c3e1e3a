/*
 * Classifies a survey page by combining the survey's metadata with the page's own number string.
 * getPageNumType first branches on the survey type, then on the localized loan or personal-survey
 * variant, and finally matches pageNumber against the page constants at the end of the file. The
 * same number can therefore map to a different PageType in each variant. Surveys that are neither
 * loan nor personal are classified by question content instead, through the same label lookup
 * containsAllQuestionLabels uses. pageNumber and questions must be set before calling the
 * classification methods.
 */
package co.fentetia.atlas.survey.domain.model

import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.data.model.SurveyMetaData.LocalizedLoanType
import co.fentetia.atlas.survey.data.model.SurveyMetaData.LocalizedPersonalSurveyType

class QuestionPage {
    var pageNumber: String = ""
    var status: Int = 0
    var allowPartialSubmission: Boolean = false
    var questions: List<Question>? = null
    var pageId: Int = 0
    var isHidden: Boolean = false
    var pageHeader: String? = null
    var pageHeaderText: String? = null
    var pageType: co.fentetia.atlas.survey.data.model.PageType? = null
    var pageTitle: String = ""
    var timeStamp: String? = null
    var serverValidationRequired: Boolean = false

    /**
     * Returns true if the page contains all the given question labels.
     */
    fun containsAllQuestionLabels(labels: List<String>): Boolean {
        // An empty label list yields false rather than a vacuous true, so a page never matches an
        // empty requirement.
        if (labels.isEmpty()) {
            return false
        }
        for (questionLabel in labels) {
            // Stops at the first label the lookup cannot resolve; for ["A","B"] on a page holding
            // only A, the check on B returns false.
            if (Question.getQuestionByLabel(questionLabel, questions) == null) {
                return false
            }
        }
        return true
    }

    fun getPageNumType(metaData: SurveyMetaData): PageType {
        return when (metaData.surveyType) {
            SurveyType.LOAN -> getPageTypeForLoanSurvey(metaData)
            SurveyType.PERSONAL -> getPageTypeForPersonalSurvey(metaData)
            else -> if (isAcquisitionPage()) PageType.ACQUISITION else PageType.UNKNOWN
        }
    }

    private fun isAcquisitionPage(): Boolean {
        // Both labels must resolve; a page holding only one of them is not treated as an
        // acquisition page.
        return Question.getQuestionByLabel("HOW_HEAR", questions) != null &&
            Question.getQuestionByLabel("PROMO_CODE", questions) != null
    }

    private fun getPageTypeForLoanSurvey(metaData: SurveyMetaData): PageType {
        return when (metaData.localizedLoanType) {
            LocalizedLoanType.LOAN_IN -> getLoanInPageNumType()
            LocalizedLoanType.LOAN_MX -> getLoanMxPageNumType()
            LocalizedLoanType.LOAN_KE -> getLoanKePageNumType()
            LocalizedLoanType.LOAN_PH -> getLoanPhPageNumType()
            // These three variants share one mapping, so "page2" is MORE_INFORMATION for each of
            // them.
            LocalizedLoanType.LOAN_PA, LocalizedLoanType.LOAN_GT, LocalizedLoanType.LOAN_DO -> getLoanLatamPageNumType()
            LocalizedLoanType.LOAN_VN -> getLoanVnPageNumType()
            LocalizedLoanType.UNKNOWN -> PageType.UNKNOWN
        }
    }

    private fun getLoanInPageNumType(): PageType {
        return when (pageNumber) {
            PAGE_ONE -> PageType.INCOME_INFORMATION
            PAGE_TWO -> PageType.LOAN_PURPOSE
            else -> PageType.UNKNOWN
        }
    }

    private fun getLoanMxPageNumType(): PageType {
        return when (pageNumber) {
            PAGE_ONE -> PageType.EMPLOYMENT_INFORMATION
            PAGE_TWO -> PageType.LOAN_PURPOSE
            PAGE_THREE -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }
    }

    private fun getLoanKePageNumType(): PageType {
        return when (pageNumber) {
            PAGE_ONE -> PageType.EMPLOYMENT_INFORMATION
            PAGE_TWO -> PageType.LOAN_PURPOSE
            PAGE_THREE -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }
    }

    private fun getLoanPhPageNumType(): PageType {
        return when (pageNumber) {
            // Only this variant matches the bare digit strings "1", "2" and "7", so "page1" here
            // falls through to UNKNOWN.
            PH_PAGE_ONE -> PageType.LOAN_PURPOSE
            PH_PAGE_TWO -> PageType.EMPLOYMENT_INFORMATION
            PH_PAGE_SEVEN -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }
    }

    private fun getLoanVnPageNumType(): PageType {
        return when (pageNumber) {
            PAGE_ONE -> PageType.EMPLOYMENT_INFORMATION
            PAGE_TWO -> PageType.LOAN_PURPOSE
            PAGE_THREE -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }
    }

    private fun getLoanLatamPageNumType(): PageType {
        return when (pageNumber) {
            PAGE_ONE -> PageType.CONTACT_INFORMATION
            PAGE_TWO -> PageType.MORE_INFORMATION
            PAGE_THREE -> PageType.LOAN_PURPOSE
            else -> PageType.UNKNOWN
        }
    }

    private fun getPageTypeForPersonalSurvey(metaData: SurveyMetaData): PageType {
        return when (metaData.localizedPersonalSurveyType) {
            // These four variants put ACQUISITION last, on page four, while the PH, PA, GT and DO
            // mappings put it first.
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_IN, LocalizedPersonalSurveyType.PERSONAL_SURVEY_VN, LocalizedPersonalSurveyType.PERSONAL_SURVEY_MX, LocalizedPersonalSurveyType.PERSONAL_SURVEY_KE -> getCommonPageTypeForPersonalSurvey()
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_PH -> getPhPageTypeForPersonalSurvey()
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_PA, LocalizedPersonalSurveyType.PERSONAL_SURVEY_GT, LocalizedPersonalSurveyType.PERSONAL_SURVEY_DO -> getLatamPageTypeForPersonalSurvey()
            LocalizedPersonalSurveyType.UNKNOWN -> PageType.UNKNOWN
        }
    }

    private fun getPhPageTypeForPersonalSurvey(): PageType {
        return when (pageNumber) {
            PAGE_ONE -> PageType.ACQUISITION
            PAGE_TWO -> PageType.PERSONAL_INFORMATION
            PAGE_THREE -> PageType.CONTACT_INFORMATION
            PAGE_FOUR -> PageType.MORE_INFORMATION
            else -> PageType.UNKNOWN
        }
    }

    private fun getCommonPageTypeForPersonalSurvey(): PageType {
        return when (pageNumber) {
            PAGE_ONE -> PageType.PERSONAL_INFORMATION
            PAGE_TWO -> PageType.CONTACT_INFORMATION
            PAGE_THREE -> PageType.MORE_INFORMATION
            PAGE_FOUR -> PageType.ACQUISITION
            else -> PageType.UNKNOWN
        }
    }

    private fun getLatamPageTypeForPersonalSurvey(): PageType {
        return when (pageNumber) {
            PAGE_ONE -> PageType.ACQUISITION
            PAGE_TWO -> PageType.PERSONAL_INFORMATION
            // Unlike the other personal-survey mappings, page three here is INCOME_INFORMATION and
            // a fourth page is UNKNOWN.
            PAGE_THREE -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }
    }

    fun isPageOne(): Boolean {
        // Accepts both number formats, "page1" and "1", without consulting survey metadata.
        return PAGE_ONE.equals(pageNumber) || PH_PAGE_ONE.equals(pageNumber)
    }

    /**
     * The different Question Page types.
     */
    enum class PageType {
        /**
         * Result type of getPageNumType and separate from the pageType field's type. UNKNOWN
         * covers unmatched numbers, unknown variants and non-acquisition pages of other survey
         * types.
         */
        PERSONAL_INFORMATION, CONTACT_INFORMATION, MORE_INFORMATION, ACQUISITION, EMPLOYMENT_INFORMATION, LOAN_PURPOSE, INCOME_INFORMATION, UNKNOWN
    }
}

/**
 * Compared by exact, case-sensitive string equality against pageNumber.
 */
private const val PAGE_ONE: String = "page1"
private const val PAGE_TWO: String = "page2"
private const val PAGE_THREE: String = "page3"
private const val PAGE_FOUR: String = "page4"

/**
 * Bare-digit numbers used by the PH loan mapping and by isPageOne.
 */
private const val PH_PAGE_ONE: String = "1"
private const val PH_PAGE_TWO: String = "2"
private const val PH_PAGE_SEVEN: String = "7"
