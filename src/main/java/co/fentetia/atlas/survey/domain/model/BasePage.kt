/*
 * Works out which kind of form page a survey page is from its page number string, based on the
 * survey type and its localized variant in SurveyMetaData. getPageNumType branches on surveyType.
 * For LOAN and PERSONAL surveys it then branches on the localized type and uses one per-variant
 * table keyed on pageNumber. Any number a table lacks gives UNKNOWN. For other survey types, it
 * checks for the HOW_HEAR and PROMO_CODE question labels instead. The mutable base fields are
 * shared by the two page shapes, QuestionPage and SectionSeparatorPage.
 */
package co.fentetia.atlas.survey.domain.model

import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.data.model.SurveyMetaData.LocalizedLoanType
import co.fentetia.atlas.survey.data.model.SurveyMetaData.LocalizedPersonalSurveyType

/**
 * Only getLoanPhPageNumType matches these bare digits; every other table matches the "pageN"
 * strings below, so the same number string hits one table and misses the rest.
 */
private const val PH_PAGE_ONE = "1"
private const val PH_PAGE_TWO = "2"
private const val PH_PAGE_SEVEN = "7"
private const val PAGE_ONE = "page1"
private const val PAGE_TWO = "page2"
private const val PAGE_THREE = "page3"
private const val PAGE_FOUR = "page4"

sealed class BasePage {
    /**
     * Matched against the constants above; the empty default matches no table and so resolves to
     * UNKNOWN.
     */
    var pageNumber: String = ""
    var pageTitle: String = ""
    var questions: List<Question>? = null
    var allowPartialSubmission: Boolean = false
    var pageHeader: String? = null
    /**
     * This is the data-layer PageType, not the nested enum below; getPageNumType computes the
     * nested one and never reads this field.
     */
    var pageType: co.fentetia.atlas.survey.data.model.PageType? = null
    var isHidden: Boolean = false
    var status: Int = 0
    var timeStamp: String? = null
    var pageHeaderText: String? = null
    var pageId: Int = 0
    var serverValidationRequired: Boolean = false

    enum class PageType {
        PERSONAL_INFORMATION,
        CONTACT_INFORMATION,
        MORE_INFORMATION,
        ACQUISITION,
        EMPLOYMENT_INFORMATION,
        LOAN_PURPOSE,
        INCOME_INFORMATION,
        UNKNOWN,
    }

    /**
     * Shared by PERSONAL_SURVEY_IN, KE, MX and VN; for example "page3" gives MORE_INFORMATION,
     * while "3" gives UNKNOWN.
     */
    private fun getCommonPageTypeForPersonalSurvey(): PageType =
        when (pageNumber) {
            PAGE_ONE -> PageType.PERSONAL_INFORMATION
            PAGE_TWO -> PageType.CONTACT_INFORMATION
            PAGE_THREE -> PageType.MORE_INFORMATION
            PAGE_FOUR -> PageType.ACQUISITION
            else -> PageType.UNKNOWN
        }

    /**
     * Here "page1" is ACQUISITION rather than PERSONAL_INFORMATION, and no page maps to
     * CONTACT_INFORMATION.
     */
    private fun getLatamPageTypeForPersonalSurvey(): PageType =
        when (pageNumber) {
            PAGE_ONE -> PageType.ACQUISITION
            PAGE_TWO -> PageType.PERSONAL_INFORMATION
            PAGE_THREE -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }

    private fun getPhPageTypeForPersonalSurvey(): PageType =
        when (pageNumber) {
            PAGE_ONE -> PageType.ACQUISITION
            PAGE_TWO -> PageType.PERSONAL_INFORMATION
            PAGE_THREE -> PageType.CONTACT_INFORMATION
            PAGE_FOUR -> PageType.MORE_INFORMATION
            else -> PageType.UNKNOWN
        }

    private fun getLoanInPageNumType(): PageType =
        when (pageNumber) {
            PAGE_ONE -> PageType.INCOME_INFORMATION
            PAGE_TWO -> PageType.LOAN_PURPOSE
            else -> PageType.UNKNOWN
        }

    private fun getLoanKePageNumType(): PageType =
        when (pageNumber) {
            PAGE_ONE -> PageType.EMPLOYMENT_INFORMATION
            PAGE_TWO -> PageType.LOAN_PURPOSE
            PAGE_THREE -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }

    private fun getLoanLatamPageNumType(): PageType =
        when (pageNumber) {
            PAGE_ONE -> PageType.CONTACT_INFORMATION
            PAGE_TWO -> PageType.MORE_INFORMATION
            PAGE_THREE -> PageType.LOAN_PURPOSE
            else -> PageType.UNKNOWN
        }

    private fun getLoanMxPageNumType(): PageType =
        when (pageNumber) {
            PAGE_ONE -> PageType.EMPLOYMENT_INFORMATION
            PAGE_TWO -> PageType.LOAN_PURPOSE
            PAGE_THREE -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }

    private fun getLoanVnPageNumType(): PageType =
        when (pageNumber) {
            PAGE_ONE -> PageType.EMPLOYMENT_INFORMATION
            PAGE_TWO -> PageType.LOAN_PURPOSE
            PAGE_THREE -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }

    /**
     * Keys on bare digits, so "page1" gives UNKNOWN here, and "3" to "6" also fall through to
     * UNKNOWN.
     */
    private fun getLoanPhPageNumType(): PageType =
        when (pageNumber) {
            PH_PAGE_ONE -> PageType.LOAN_PURPOSE
            PH_PAGE_TWO -> PageType.EMPLOYMENT_INFORMATION
            PH_PAGE_SEVEN -> PageType.INCOME_INFORMATION
            else -> PageType.UNKNOWN
        }

    /**
     * The when has no else branch, so adding a LocalizedLoanType value will not compile until it
     * gets a branch here; the same holds for the personal survey switch.
     */
    private fun getPageTypeForLoanSurvey(metaData: SurveyMetaData) =
        when (metaData.localizedLoanType) {
            LocalizedLoanType.LOAN_IN -> getLoanInPageNumType()
            LocalizedLoanType.LOAN_KE -> getLoanKePageNumType()
            LocalizedLoanType.LOAN_MX -> getLoanMxPageNumType()
            LocalizedLoanType.LOAN_VN -> getLoanVnPageNumType()
            LocalizedLoanType.LOAN_PH -> getLoanPhPageNumType()
            LocalizedLoanType.LOAN_GT,
            LocalizedLoanType.LOAN_DO,
            LocalizedLoanType.LOAN_PA,
            -> getLoanLatamPageNumType()
            LocalizedLoanType.UNKNOWN -> PageType.UNKNOWN
        }

    private fun getPageTypeForPersonalSurvey(metaData: SurveyMetaData) =
        when (metaData.localizedPersonalSurveyType) {
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_IN,
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_KE,
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_MX,
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_VN,
            -> getCommonPageTypeForPersonalSurvey()
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_PH -> getPhPageTypeForPersonalSurvey()
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_GT,
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_DO,
            LocalizedPersonalSurveyType.PERSONAL_SURVEY_PA,
            -> getLatamPageTypeForPersonalSurvey()
            LocalizedPersonalSurveyType.UNKNOWN -> PageType.UNKNOWN
        }

    /**
     * Both labels must be present; a page with only one of them is not treated as acquisition.
     */
    private fun isAcquisitionPage() =
        Question.getQuestionByLabel("HOW_HEAR", questions) != null &&
                Question.getQuestionByLabel("PROMO_CODE", questions) != null

    /**
     * For example, with surveyType LOAN, LOAN_PH and pageNumber "7", this goes through
     * getPageTypeForLoanSurvey and returns INCOME_INFORMATION.
     */
    fun getPageNumType(metaData: SurveyMetaData) =
        when (metaData.surveyType) {
            SurveyType.PERSONAL -> getPageTypeForPersonalSurvey(metaData)
            SurveyType.LOAN -> getPageTypeForLoanSurvey(metaData)
            else -> if (isAcquisitionPage()) PageType.ACQUISITION else PageType.UNKNOWN
        }

    /**
     * Accepts both numbering styles, so "1" counts as the first page for any survey, not only PH
     * loan surveys.
     */
    fun isPageOne() = pageNumber == PAGE_ONE || pageNumber == PH_PAGE_ONE

    class QuestionPage : BasePage()

    /**
     * Only buttonLabel is in the constructor, so the generated equals and hashCode ignore every
     * base-class field.
     */
    data class SectionSeparatorPage(val buttonLabel: String) : BasePage()
}
