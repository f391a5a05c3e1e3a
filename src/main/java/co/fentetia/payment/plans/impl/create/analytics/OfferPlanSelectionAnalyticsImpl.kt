/*
 * Binds the offer plan selection screen's analytics interface to an Amplitude logger. The events
 * it may send are declared once in the constructor's definition block. Each override either
 * forwards to a base-class helper or builds an event by name, so a new event is added in both
 * places, as the confirmation popup event is.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, OfferPlanSelectionAnalytics::class)
internal class OfferPlanSelectionAnalyticsImpl(
  private val errorMapper: AnalyticsErrorMapper
) : OfferPlanSelectionAnalytics, AmplitudeAnalyticsV2(AmplitudeScreenId.OFFER_PLAN_SELECTION, {
  /**
   * The lambda receives the screen id passed to the base constructor as it, so these definitions
   * apply to this screen.
   */
  amplitudeEventDefinitions(screenId = it) {
    screenViewed()
    clickDefaults()
    interactedEvent {
      addPropertyWithoutValues(AmplitudeEvents.Interaction.Property.Key.name)
      addPropertyWithoutValues(AmplitudeEvents.Interaction.Property.Value.name)
    }
    // Widens the pop-up click definition so that "ok" and "add_to_calendar" are accepted as CTA
    // values besides the defaults.
    popUpClickedDefaults(
      additionalAllowedCtaValues = setOf("ok", "add_to_calendar")
    )
    failure(processingType = AmplitudeProcessingType.REQUEST)
    // This custom "view" event's name must equal the string sent by logConfirmationPopupViewed.
    eventDefinition("payment_plan_confirmation_popup_viewed", "view")
  }
}) {

  override fun logScreenViewed() = logScreenViewedEvent()

  override fun logClick(ctaKey: String) = logClickEvent(ctaKey)

  override fun logError(errorReason: String, processingType: AmplitudeProcessingType, errorMessage: String?) =
    logFailedEvent(errorReason, processingType, errorMessage)

  override fun logPopUpClick(popUpName: String, popUpElement: String) = logPopUpClickEvent(popUpName, popUpElement)

  override fun logConfirmationPopupViewed() {
    trackEvent(event = amplitudeEvent { eventName = "payment_plan_confirmation_popup_viewed" })
  }

  override fun logPlanOptionSelected(numOfInstallments: Int) {
    logInteractedEvent(
      {
        // Sends key "plan_option" with the installment count as value, filling the two properties
        // declared without fixed values above; for example, 3 installments gives key plan_option
        // and value 3.
        addProperty("plan_option", AmplitudeEvents.Interaction.Property.Key.name)
        addProperty(numOfInstallments, AmplitudeEvents.Interaction.Property.Value.name)
      },
      interactionType = AmplitudeEvents.Interaction.Value.Click
    )
  }

}
