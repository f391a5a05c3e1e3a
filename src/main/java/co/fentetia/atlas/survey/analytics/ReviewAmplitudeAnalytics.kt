/*
 * Declares the analytics schema for the survey review step and records events against it. The
 * constructor lambda registers each event name with its properties and, where given, their allowed
 * values. The public track methods choose an event name from the SurveyType, set properties on
 * that name, log it, then call clearProperties. Every track method keeps this set, log, clear
 * order.
 */
package co.fentetia.atlas.survey.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.survey.domain.model.SurveyType
import exits.AmplitudeExits
import javax.inject.Inject
import tracking.Analytics

/**
 * Amplitude events of the survey review step.
 *
 * The `Survey: Personal Review` / `Loan Survey: Review` events carry Exit and Survey Data;
 * the `personal_survey_*` / `loan_survey_*` events carry the borrower type.
 */
public class ReviewAmplitudeAnalytics @Inject constructor() : Analytics({

    event("Survey: Personal Review") {
        property(
            "Exit",
            allowedValues = listOf(AmplitudeExits.BACK, AmplitudeExits.CLOSE, AmplitudeExits.EDIT, AmplitudeExits.SUBMIT)
        )
        property("Survey Data")
    }
    event("Loan Survey: Review") {
        property(
            "Exit",
            allowedValues = listOf(AmplitudeExits.BACK, AmplitudeExits.CLOSE, AmplitudeExits.EDIT, AmplitudeExits.SUBMIT)
        )
        property("Survey Data")
    }

    event("personal_survey_submitted") {
        property("borrower_type", allowedValues = listOf("FTB", "RB"))
        property("Survey Data")
    }
    event("loan_survey_submitted") {
        property("borrower_type", allowedValues = listOf("FTB", "RB"))
        property("Survey Data")
    }
    event("personal_survey_viewed") {
        property("borrower_type", allowedValues = listOf("FTB", "RB"))
        property("section", allowedValues = listOf("Review"))
    }
    event("loan_survey_viewed") {
        property("borrower_type", allowedValues = listOf("FTB", "RB"))
        property("section", allowedValues = listOf("Review"))
    }
}) {
    // Any SurveyType other than PERSONAL yields the loan title, so LOAN logs "Loan Survey: Review"
    // with the given exit.
    public fun trackExit(surveyType: SurveyType, exitValue: AmplitudeExit) {
        val eventName = surveyType.reviewEventTitle()
        setProperty(eventName, "Exit", exitValue)
        logEvent(eventName)
        clearProperties()
    }

    // Always targets the loan review event, whatever survey was shown, and sends Exit fixed to
    // SUBMIT together with the data in a single log.
    public fun trackSurveyData(surveyData: String) {
        val eventName = SurveyType.LOAN.reviewEventTitle()
        setProperty(eventName, "Exit", AmplitudeExits.SUBMIT)
        setProperty(eventName, "Survey Data", surveyData)
        logEvent(eventName)
        clearProperties()
    }

    // For example, isRepeatLoan = true sends borrower_type "RB" on the submitted event for that
    // survey type.
    public fun trackSubmitted(surveyType: SurveyType, isRepeatLoan: Boolean) {
        val eventName = surveyType.submittedEventName()
        setProperty(eventName, "borrower_type", borrowerType(isRepeatLoan))
        logEvent(eventName)
        clearProperties()
    }

    // section is always "Review", the only value declared as allowed for both viewed events.
    public fun trackViewed(surveyType: SurveyType, isRepeatLoan: Boolean) {
        val eventName = surveyType.viewedEventName()
        setProperty(eventName, "borrower_type", borrowerType(isRepeatLoan))
        setProperty(eventName, "section", "Review")
        logEvent(eventName)
        clearProperties()
    }

    // Produces only the two values listed as allowed for borrower_type: "RB" for a repeat loan,
    // otherwise "FTB".
    private fun borrowerType(isRepeatLoan: Boolean): String = if (isRepeatLoan) "RB" else "FTB"

    // Only PERSONAL is tested here and in the two helpers below, so every other SurveyType falls
    // through to the loan event names.
    private fun SurveyType.reviewEventTitle(): String =
        if (this == SurveyType.PERSONAL) "Survey: Personal Review" else "Loan Survey: Review"

    private fun SurveyType.submittedEventName(): String =
        if (this == SurveyType.PERSONAL) "personal_survey_submitted" else "loan_survey_submitted"

    private fun SurveyType.viewedEventName(): String =
        if (this == SurveyType.PERSONAL) "personal_survey_viewed" else "loan_survey_viewed"
}
