/*
 * Declares the survey crash root-cause analytics events for Amplitude and logs them. The
 * constructor hands AmplitudeAnalyticsV2 a screen id and a block that defines each event name with
 * the property keys it carries. Each log method then builds an event with one of those names, puts
 * its arguments under the matching keys and passes it to trackEvent. Event names and keys are
 * repeated as literals in both places, so a rename has to change both.
 */
package co.fentetia.atlas.android.core.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = SurveyCrashRcaAnalytics::class)
class SurveyCrashRcaAnalyticsImpl @Inject constructor() :
  AmplitudeAnalyticsV2(
    screenId = AmplitudeScreenId.SURVEY_CRASH_RCA,
    definitionsBuilderBlock = { screenId ->
      amplitudeEventDefinitions(screenId) {
        // Each property key declared here is the same literal that the matching log method below
        // passes to putProperty.
        event("starting_survey", "starting_survey") {
          addPropertyWithoutValues("first_required_survey")
        }

        event("survey_consent_check", "survey_consent_check") {
          addPropertyWithoutValues("required_surveys_size")
          addPropertyWithoutValues("is_credit_consent_required")
        }

        event("lps_launch_first_incomplete_survey", "lps_launch_first_incomplete_survey") {
          addPropertyWithoutValues("required_surveys_size")
        }

        event("lps_pending_surveys_check", "lps_pending_surveys_check") {
          addPropertyWithoutValues("pending_surveys_size")
        }

        event("no_questions_found_going_to_review", "no_questions_found_going_to_review") {
          addPropertyWithoutValues("show_confirmation")
        }

        event("survey_save_attempted", "survey_save_attempted") {
          addPropertyWithoutValues("is_same_as_before")
        }

        // These events are defined with null in place of a property block, and their log methods
        // likewise set only the event name.
        event("survey_submitting", "survey_submitting", null)
        event("survey_deleted", "survey_deleted", null)
        event("survey_activity_created", "survey_activity_created", null)
        event("survey_activity_destroyed", "survey_activity_destroyed", null)
        event("review_activity_created", "review_activity_created", null)
        event("review_activity_destroyed", "review_activity_destroyed", null)
      }
    },
  ), SurveyCrashRcaAnalytics {

  override fun logStartingSurvey(firstRequiredSurvey: String?) {
    trackEvent(
      amplitudeEvent {
        eventName = "starting_survey"
        properties {
          // Kotlin's toString on a nullable String turns null into the text "null", so a missing
          // survey is still sent as a string property rather than being left out.
          putProperty(firstRequiredSurvey.toString(), "first_required_survey")
        }
      },
    )
  }

  override fun logSurveyConsentCheck(requiredSurveysSize: Int, isCreditConsentRequired: Boolean) {
    trackEvent(
      amplitudeEvent {
        eventName = "survey_consent_check"
        properties {
          // The size and the flag go in as their Int and Boolean values and are not converted to
          // text.
          putProperty(requiredSurveysSize, "required_surveys_size")
          putProperty(isCreditConsentRequired, "is_credit_consent_required")
        }
      },
    )
  }

  override fun logLpsLaunchFirstIncompleteSurvey(requiredSurveysSize: Int) {
    trackEvent(
      amplitudeEvent {
        eventName = "lps_launch_first_incomplete_survey"
        properties {
          putProperty(requiredSurveysSize, "required_surveys_size")
        }
      },
    )
  }

  override fun logLpsPendingSurveysCheck(pendingSurveysSize: Int) {
    trackEvent(
      amplitudeEvent {
        eventName = "lps_pending_surveys_check"
        properties {
          putProperty(pendingSurveysSize, "pending_surveys_size")
        }
      },
    )
  }

  override fun logNoQuestionsFoundGoingToReview(showConfirmation: Boolean?) {
    trackEvent(
      amplitudeEvent {
        eventName = "no_questions_found_going_to_review"
        properties {
          // Null is mapped to "null" and true to "true", so this property is always sent as text,
          // unlike is_same_as_before, which goes in as a Boolean.
          putProperty(showConfirmation?.toString() ?: "null", "show_confirmation")
        }
      },
    )
  }

  override fun logSurveySaveAttempted(isSameAsBefore: Boolean) {
    trackEvent(
      amplitudeEvent {
        eventName = "survey_save_attempted"
        properties {
          putProperty(isSameAsBefore, "is_same_as_before")
        }
      },
    )
  }

  override fun logSurveySubmitting() {
    // This method takes no arguments and adds no properties, matching the null definition of
    // survey_submitting.
    trackEvent(amplitudeEvent { eventName = "survey_submitting" })
  }

  override fun logSurveyDeleted() {
    trackEvent(amplitudeEvent { eventName = "survey_deleted" })
  }

  override fun logSurveyActivityCreated() {
    trackEvent(amplitudeEvent { eventName = "survey_activity_created" })
  }

  override fun logSurveyActivityDestroyed() {
    trackEvent(amplitudeEvent { eventName = "survey_activity_destroyed" })
  }

  override fun logReviewActivityCreated() {
    trackEvent(amplitudeEvent { eventName = "review_activity_created" })
  }

  override fun logReviewActivityDestroyed() {
    trackEvent(amplitudeEvent { eventName = "review_activity_destroyed" })
  }
}
