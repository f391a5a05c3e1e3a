/*
 * Reports survey screen exits, page views and acquisition answers as analytics events. The lambda
 * passed to Analytics declares each event name and the values its properties may take. The public
 * track methods turn a BasePage.PageType into one of those names through the private lookup
 * functions. Those functions return "Invalid Survey PageType" for types they do not map, and the
 * track methods skip reporting when they get it. Each reporting path sets properties, sends the
 * event, then clears the stored properties. Some events are sent only for one country through
 * trackEventForCountry.
 */
package co.fentetia.atlas.survey.analytics

import analytics.Analytics
import analytics.EventLogger
import analytics.EventPropertiesBuilder
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.android.core.analytics.trackEventForCountry
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.survey.domain.model.BasePage
import co.fentetia.atlas.survey.domain.model.Question
import exits.StandardExit
import javax.inject.Inject

/**
 * Takes no constructor arguments; every event definition goes to the Analytics base constructor.
 */
class SurveyAmplitudeAnalytics @Inject constructor() :
  Analytics(
    // Declares the tracked events and the values their properties may take.
    {
      /**
       * Each of the seven exit events has one "Exit" property limited to four StandardExit values.
       * These names must match the strings returned by pageTitleOf exactly.
       */
      event("Survey: Personal Information") {
        property(
          "Exit",
          allowedValues = listOf(
            StandardExit.BACK,
            StandardExit.NEXT,
            StandardExit.CLOSE,
            StandardExit.APP_CLOSED,
          ),
        )
      }

      event("Survey: Contact Information") {
        property(
          "Exit",
          allowedValues = listOf(
            StandardExit.BACK,
            StandardExit.NEXT,
            StandardExit.CLOSE,
            StandardExit.APP_CLOSED,
          ),
        )
      }

      event("Survey: More Information") {
        property(
          "Exit",
          allowedValues = listOf(
            StandardExit.BACK,
            StandardExit.NEXT,
            StandardExit.CLOSE,
            StandardExit.APP_CLOSED,
          ),
        )
      }

      event("Survey: Acquisition") {
        property(
          "Exit",
          allowedValues = listOf(
            StandardExit.BACK,
            StandardExit.NEXT,
            StandardExit.CLOSE,
            StandardExit.APP_CLOSED,
          ),
        )
      }

      event("Loan Survey: Employment") {
        property(
          "Exit",
          allowedValues = listOf(
            StandardExit.BACK,
            StandardExit.NEXT,
            StandardExit.CLOSE,
            StandardExit.APP_CLOSED,
          ),
        )
      }

      event("Loan Survey: Purpose") {
        property(
          "Exit",
          allowedValues = listOf(
            StandardExit.BACK,
            StandardExit.NEXT,
            StandardExit.CLOSE,
            StandardExit.APP_CLOSED,
          ),
        )
      }

      event("Loan Survey: Income Information") {
        property(
          "Exit",
          allowedValues = listOf(
            StandardExit.BACK,
            StandardExit.NEXT,
            StandardExit.CLOSE,
            StandardExit.APP_CLOSED,
          ),
        )
      }

      /**
       * The section lists match sectionNameOf: "Contact" is the only personal section, and
       * "Employment" and "Purpose" are the only loan sections.
       */
      event("personal_survey_viewed") {
        property("borrower_type", allowedValues = listOf("FTB", "RB"))
        property("section", allowedValues = listOf("Contact"))
      }

      event("loan_survey_viewed") {
        property("borrower_type", allowedValues = listOf("FTB", "RB"))
        property("section", allowedValues = listOf("Employment", "Purpose"))
      }

      event(ACQUISITION_SCREEN_VIEWED)
      /**
       * acquisition_type is declared without allowedValues, so the raw HOW_HEAR answer is passed
       * through.
       */
      event(ACQUISITION_SCREEN_SUBMITTED) {
        property("acquisition_type")
        property(PromoCode)
      }
    },
  ) {
  // Maps true to "RB" and false to "FTB", the two values that borrower_type allows.
  private fun borrowerTypeOf(isRepeatLoan: Boolean) = if (isRepeatLoan) "RB" else "FTB"

  // The else text is a sentinel that trackExit and trackExitWithProperties compare against word
  // for word, so changing it means changing those checks too.
  private fun pageTitleOf(pageType: BasePage.PageType): String = when (pageType) {
    BasePage.PageType.ACQUISITION -> "Survey: Acquisition"
    BasePage.PageType.PERSONAL_INFORMATION -> "Survey: Personal Information"
    BasePage.PageType.CONTACT_INFORMATION -> "Survey: Contact Information"
    BasePage.PageType.MORE_INFORMATION -> "Survey: More Information"
    BasePage.PageType.EMPLOYMENT_INFORMATION -> "Loan Survey: Employment"
    BasePage.PageType.LOAN_PURPOSE -> "Loan Survey: Purpose"
    BasePage.PageType.INCOME_INFORMATION -> "Loan Survey: Income Information"
    else -> "Invalid Survey PageType"
  }

  private fun viewEventNameOf(pageType: BasePage.PageType): String = when (pageType) {
    BasePage.PageType.ACQUISITION,
    BasePage.PageType.PERSONAL_INFORMATION,
    BasePage.PageType.CONTACT_INFORMATION,
    BasePage.PageType.MORE_INFORMATION,
    -> "personal_survey_viewed"
    BasePage.PageType.EMPLOYMENT_INFORMATION,
    BasePage.PageType.LOAN_PURPOSE,
    BasePage.PageType.INCOME_INFORMATION,
    -> "loan_survey_viewed"
    else -> "Invalid Survey PageType"
  }

  // Only three types have a section. For example, PERSONAL_INFORMATION gets
  // "personal_survey_viewed" from viewEventNameOf but the sentinel here, so trackPageView sends no
  // view event for it.
  private fun sectionNameOf(pageType: BasePage.PageType): String = when (pageType) {
    BasePage.PageType.CONTACT_INFORMATION -> "Contact"
    BasePage.PageType.EMPLOYMENT_INFORMATION -> "Employment"
    BasePage.PageType.LOAN_PURPOSE -> "Purpose"
    else -> "Invalid Survey PageType"
  }

  // For example, NEXT on CONTACT_INFORMATION sends "Survey: Contact Information" with Exit=NEXT.
  // Unmapped page types send nothing.
  fun trackExit(exitValue: AmplitudeExit, pageType: BasePage.PageType) {
    val pageTitle = pageTitleOf(pageType)

    if (pageTitle != "Invalid Survey PageType") {
      setEventProperty(pageTitle, "Exit", exitValue)
      trackEvent(pageTitle)
      clearEventProperties()
    }
  }

  // Builds the properties with EventPropertiesBuilder and logs them through EventLogger instead of
  // the setEventProperty path, then still clears the stored properties.
  fun trackExitWithProperties(
    exitValue: AmplitudeExit,
    pageType: BasePage.PageType,
    properties: Map<String, Any?>,
  ) {
    val pageTitle = pageTitleOf(pageType)
    if (pageTitle == "Invalid Survey PageType") return
    val eventProps = EventPropertiesBuilder.withExit(exitValue)
      .addAll(properties)
      .build()

    EventLogger.logEvent(pageTitle, eventProps)
    clearEventProperties()
  }

  // Acts only for ACQUISITION. The HOW_HEAR answer becomes acquisition_type and the PROMO_CODE
  // answer becomes promo_code. A missing question just leaves its property out, and the PH event
  // is still sent even if neither question is found.
  fun trackAcquisitionAnswers(pageType: BasePage.PageType, currentAnswers: List<Question>) {
    when (pageType) {
      BasePage.PageType.ACQUISITION -> {
        val questionHeardFrom = Question.getQuestionByLabel("HOW_HEAR", currentAnswers)
        questionHeardFrom?.let {
          addEventProperty(ACQUISITION_SCREEN_SUBMITTED, "acquisition_type", it.answer)
        }

        val questionPromoCode = Question.getQuestionByLabel("PROMO_CODE", currentAnswers)
        questionPromoCode?.let {
          addEventProperty(ACQUISITION_SCREEN_SUBMITTED, PromoCode, it.answer)
        }
        trackEventForCountry(this, ACQUISITION_SCREEN_SUBMITTED, Country.PH)
        clearEventProperties()
      }
      else -> {}
    }
  }

  // Has two independent parts: a view event for MX and an acquisition view event for PH. For
  // example, LOAN_PURPOSE with isRepeatLoan=true sends loan_survey_viewed with borrower_type=RB
  // and section=Purpose. ACQUISITION has no section, so it sends only the PH event.
  fun trackPageView(pageType: BasePage.PageType, isRepeatLoan: Boolean) {
    val eventName = viewEventNameOf(pageType)
    val borrowerType = borrowerTypeOf(isRepeatLoan)
    val sectionName = sectionNameOf(pageType)

    if (eventName != "Invalid Survey PageType" && sectionName != "Invalid Survey PageType") {
      setEventProperty(eventName, "borrower_type", borrowerType)
      setEventProperty(eventName, "section", sectionName)
      trackEventForCountry(this, eventName, Country.MX)
      clearEventProperties()
    }

    when (pageType) {
      BasePage.PageType.ACQUISITION -> trackEventForCountry(this, ACQUISITION_SCREEN_VIEWED, Country.PH)
      else -> {}
    }
  }

  // PromoCode names both the declared property and the property set in trackAcquisitionAnswers.
  companion object {
    const val PromoCode = "promo_code"
    const val ACQUISITION_SCREEN_VIEWED = "acquisition_screen_viewed"
    const val ACQUISITION_SCREEN_SUBMITTED = "acquisition_screen_submitted"
  }
}
