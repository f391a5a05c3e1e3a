/*
 * Provides a Dagger Factory that builds SetPinAmplitudeAnalyticsImpl for the PIN_SELECTION screen,
 * together with that screen's event definitions. The definitions lambda receives the current
 * screen and declares four event kinds: screen viewed, a click, validation passed and validation
 * failed. Each kind declares the same Section and Flow property names that the implementation
 * sets, along with their permitted values.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import dagger.internal.Factory

internal object SetPinAmplitudeAnalyticsImpl_Factory : Factory<SetPinAmplitudeAnalyticsImpl> {
  /**
   * get() builds a new instance on every call, because this object caches nothing.
   */
  override fun get(): SetPinAmplitudeAnalyticsImpl =
    SetPinAmplitudeAnalyticsImpl(
      amplitudeScreenId = AmplitudeScreenId.PIN_SELECTION,
      amplitudeEventDefinitions = { currentScreen ->
        amplitudeEventDefinitions(currentScreen) {
          screenViewedEvent {
            // The section allows only "choose_pin", as in the other events.
            addProperty(
              AmplitudeEvents.View.Property.Section.name,
              setOf("choose_pin"),
            )
            // The permitted Flow values are the value of every PinSelectionFlow entry, so adding
            // an entry widens this set without any edit here.
            addProperty(
              AmplitudeEvents.Navigation.Property.Flow.name,
              PinAmplitudeAnalytics.PinSelectionFlow.entries.map(
                PinAmplitudeAnalytics.PinSelectionFlow::value,
              ).toSet(),
            )
          }
          // The set passed here gives the click values declared for this screen, and the block
          // adds the same Section and Flow properties as the screen view.
          clickEvent(setOf("show_pin")) {
            addProperty(
              AmplitudeEvents.View.Property.Section.name,
              setOf("choose_pin"),
            )
            addProperty(
              AmplitudeEvents.Navigation.Property.Flow.name,
              PinAmplitudeAnalytics.PinSelectionFlow.entries.map(
                PinAmplitudeAnalytics.PinSelectionFlow::value,
              ).toSet(),
            )
          }
          // The property block comes first and the processing type second, and VALIDATION matches
          // what the implementation passes to logPassedEvent.
          passedEvent(
            {
              addProperty(
                AmplitudeEvents.View.Property.Section.name,
                setOf("choose_pin"),
              )
              addProperty(
                AmplitudeEvents.Navigation.Property.Flow.name,
                PinAmplitudeAnalytics.PinSelectionFlow.entries.map(
                  PinAmplitudeAnalytics.PinSelectionFlow::value,
                ).toSet(),
              )
            },
            AmplitudeProcessingType.VALIDATION,
          )
          // Only Section, Flow and the VALIDATION type are declared for failures, and no set of
          // reasons is passed.
          failureEvent(
            {
              addProperty(
                AmplitudeEvents.View.Property.Section.name,
                setOf("choose_pin"),
              )
              addProperty(
                AmplitudeEvents.Navigation.Property.Flow.name,
                PinAmplitudeAnalytics.PinSelectionFlow.entries.map(
                  PinAmplitudeAnalytics.PinSelectionFlow::value,
                ).toSet(),
              )
            },
            AmplitudeProcessingType.VALIDATION,
          )
        }
      },
    )
}
