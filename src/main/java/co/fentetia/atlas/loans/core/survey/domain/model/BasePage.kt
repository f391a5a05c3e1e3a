/*
 * Holds one survey page's fields and maps its pageNumber to a PageType. The survey type picks the
 * mapping, and loan surveys are split again by localized loan type. getEventName then turns that
 * PageType into a fixed label string. For example, a LOAN_MX survey with pageNumber "page3" gives
 * INCOME_INFORMATION and then "Loan Survey: Income Information". The same page in a LOAN_IN survey
 * gives UNKNOWN and then null.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

import co.fentetia.atlas.loans.core.survey.data.model.SurveyMetaData
import co.fentetia.atlas.loans.core.survey.domain.model.BasePage.PageType.*

private const val PAGE_ONE = "page1"
private const val PAGE_TWO = "page2"
private const val PAGE_THREE = "page3"
private const val PAGE_FOUR = "page4"

sealed class BasePage {
  var pageId = 0
  /**
   * This uses the data-model PageType, spelled out in full because the star import brings in the
   * nested PageType enum with the same simple name.
   */
  var pageType: co.fentetia.atlas.loans.core.survey.data.model.PageType? = null
  var status = 0
  var pageTitle: String = ""
  var pageNumber: String = ""
  var timeStamp: String? = null
  var pageHeader: String? = null
  var questions: List<Question>? = null
  var allowPartialSubmission = false
  var isHidden = false

  // Page types for LOAN_IN surveys
  private fun getLoanInPageNumType(): PageType =
    when (pageNumber) {
      PAGE_ONE -> INCOME_INFORMATION
      PAGE_TWO -> LOAN_PURPOSE
      else -> UNKNOWN
    }

  // Page types for LOAN_MX surveys
  private fun getLoanMxPageNumType(): PageType =
    when (pageNumber) {
      PAGE_ONE -> EMPLOYMENT_INFORMATION
      PAGE_TWO -> LOAN_PURPOSE
      PAGE_THREE -> INCOME_INFORMATION
      else -> UNKNOWN
    }

  private fun getPageTypeForPersonalSurvey(): PageType =
    when (pageNumber) {
      PAGE_ONE -> PERSONAL_INFORMATION
      PAGE_TWO -> CONTACT_INFORMATION
      PAGE_THREE -> MORE_INFORMATION
      PAGE_FOUR -> ACQUISITION
      else -> UNKNOWN
    }

  private fun getPageTypeForLoanSurvey(metaData: SurveyMetaData): PageType =
    when (metaData.localizedLoanType) {
      SurveyMetaData.LocalizedLoanType.LOAN_IN -> getLoanInPageNumType()
      SurveyMetaData.LocalizedLoanType.LOAN_MX -> getLoanMxPageNumType()
      else -> UNKNOWN
    }

  /**
   * An unmatched survey type, loan type or page number gives UNKNOWN.
   */
  fun getPageNumType(metaData: SurveyMetaData): PageType =
    when (metaData.surveyType) {
      SurveyMetaData.SurveyType.PERSONAL -> getPageTypeForPersonalSurvey()
      SurveyMetaData.SurveyType.LOAN -> getPageTypeForLoanSurvey(metaData)
      else -> UNKNOWN
    }

  /**
   * This takes the nested enum, not the pageType field. UNKNOWN and null both give null.
   */
  fun getEventName(pageType: PageType?): String? =
    when (pageType) {
      PERSONAL_INFORMATION -> "Survey: Personal Information"
      CONTACT_INFORMATION -> "Survey: Contact Information"
      MORE_INFORMATION -> "Survey: More Information"
      ACQUISITION -> "Survey: Acquisition"
      EMPLOYMENT_INFORMATION -> "Loan Survey: Employment"
      LOAN_PURPOSE -> "Loan Survey: Purpose"
      INCOME_INFORMATION -> "Loan Survey: Income Information"
      else -> null
    }

  enum class PageType {
    PERSONAL_INFORMATION,
    CONTACT_INFORMATION,
    MORE_INFORMATION,
    ACQUISITION,
    EMPLOYMENT_INFORMATION,
    LOAN_PURPOSE,
    INCOME_INFORMATION,
    UNKNOWN
  }

  class QuestionPage : BasePage()

  /**
   * Only buttonLabel is in the generated equals, hashCode and toString, because the BasePage
   * fields are declared in the body.
   */
  data class SectionSeparatorPage(
    val buttonLabel: String
  ) : BasePage()
}
