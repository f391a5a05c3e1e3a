/*
 * Reports the PIN-choosing screen's analytics events through the logging helpers inherited from
 * AmplitudeAnalyticsV2. Anvil binds the class as SetPinAmplitudeAnalytics in the activity scope,
 * and the screen id and event-definition function go unchanged to the superclass. Each of the six
 * methods picks one event kind: a screen view, a click, or a validation that passed or failed.
 * Each fills that event with the same two properties: Section set to "choose_pin", and a Flow
 * value derived from isResetFlow.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  boundType = SetPinAmplitudeAnalytics::class,
  scope = ActivityScope::class,
)
/**
 * The constructor only forwards both arguments, and the class keeps no state of its own.
 */
internal class SetPinAmplitudeAnalyticsImpl(
  amplitudeScreenId: AmplitudeScreenId,
  amplitudeEventDefinitions: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>,
) : AmplitudeAnalyticsV2(amplitudeScreenId, amplitudeEventDefinitions),
    SetPinAmplitudeAnalytics {

  override fun logSetPinScreenViewed(isResetFlow: Boolean) {
    logScreenViewedEvent {
      // putProperty takes the value first and the property name second, so "choose_pin" becomes
      // the value of the Section property.
      putProperty(
        "choose_pin",
        AmplitudeEvents.View.Property.Section.name,
      )
      // The Flow value comes from selectionFlowValue on isResetFlow, so true and false can report
      // different flows from the same screen.
      putProperty(
        isResetFlow.selectionFlowValue(),
        AmplitudeEvents.Navigation.Property.Flow.name,
      )
    }
  }

  override fun logPinSelectedValidationFailed(
    failureReason: PinAmplitudeAnalytics.PinSelectionFailureReason,
    isResetFlow: Boolean,
  ) {
    // The failure reason's value is sent as the reason, and the event is tagged VALIDATION, the
    // same processing type that logPinSelectedValidationPassed uses.
    logFailedEvent(failureReason.value, AmplitudeProcessingType.VALIDATION) {
      putProperty(
        "choose_pin",
        AmplitudeEvents.View.Property.Section.name,
      )
      putProperty(
        isResetFlow.selectionFlowValue(),
        AmplitudeEvents.Navigation.Property.Flow.name,
      )
    }
  }

  override fun logShownPinClicked(isResetFlow: Boolean) {
    // This click is keyed by the literal "show_pin", while Next and Back use the shared
    // AmplitudeEvents.Click values.
    logClickEvent("show_pin") {
      putProperty(
        "choose_pin",
        AmplitudeEvents.View.Property.Section.name,
      )
      putProperty(
        isResetFlow.selectionFlowValue(),
        AmplitudeEvents.Navigation.Property.Flow.name,
      )
    }
  }

  override fun logPinSelectedValidationPassed(isResetFlow: Boolean) {
    logPassedEvent(AmplitudeProcessingType.VALIDATION) {
      putProperty(
        "choose_pin",
        AmplitudeEvents.View.Property.Section.name,
      )
      putProperty(
        isResetFlow.selectionFlowValue(),
        AmplitudeEvents.Navigation.Property.Flow.name,
      )
    }
  }

  override fun logOnNextButtonClicked(isResetFlow: Boolean) {
    logClickEvent(AmplitudeEvents.Click.Value.Next.value) {
      putProperty(
        "choose_pin",
        AmplitudeEvents.View.Property.Section.name,
      )
      putProperty(
        isResetFlow.selectionFlowValue(),
        AmplitudeEvents.Navigation.Property.Flow.name,
      )
    }
  }

  override fun logOnBackButtonClicked(isResetFlow: Boolean) {
    logClickEvent(AmplitudeEvents.Click.Value.Back.value) {
      putProperty(
        "choose_pin",
        AmplitudeEvents.View.Property.Section.name,
      )
      putProperty(
        isResetFlow.selectionFlowValue(),
        AmplitudeEvents.Navigation.Property.Flow.name,
      )
    }
  }
}
