/*
 * Amplitude logger for the personalized offer screen. The constructor block declares the
 * screen-view, click, interaction and request-failure events, and each method turns one UI action
 * into one of them. Back, close and decline all share the click event and are told apart only by
 * the CTA value.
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

@ContributesBinding(ActivityScope::class, PersonalizedOfferAnalytics::class)
internal class PersonalizedOfferAnalyticsImpl(
  val brazeAnalytics: PersonalizedOfferBrazeAnalytics,
  private val errorMapper: AnalyticsErrorMapper
) : PersonalizedOfferAnalytics, AmplitudeAnalyticsV2(AmplitudeScreenId.PERSONALIZED_OFFER, {
    amplitudeEventDefinitions(screenId = it) {
      screenViewed()
      clickDefaults()
      interactedEvent {
        addPropertyWithoutValues(AmplitudeEvents.Interaction.Property.Key.name)
        addPropertyWithoutValues(AmplitudeEvents.Interaction.Property.Value.name)
      }
      failure(processingType = AmplitudeProcessingType.REQUEST)
    }
  }
) {
  override fun logError(e: Throwable?) {
    // Only a non-null throwable is mapped; with null, apiError stays null.
    val apiError = e?.let(errorMapper::fromThrowable)
    // Each field falls back separately when no mapped error exists. For example, logError(null)
    // sends reason "offer_unavailable", processing type REQUEST and an empty message.
    logFailed(
      apiError?.name ?: "offer_unavailable",
      AmplitudeProcessingType.REQUEST,
      apiError?.message ?: ""
    )
  }

  override fun logOptionSelected(optionId: String) {
    // Logs a click interaction with key "offer_option" and the option id as value, filling the two
    // value-less properties declared in the definitions.
    logInteractedEvent({
      addProperty(OFFER_OPTION, AmplitudeEvents.Interaction.Property.Key.name)
      addProperty(optionId, AmplitudeEvents.Interaction.Property.Value.name)
    }, interactionType = AmplitudeEvents.Interaction.Value.Click)
  }

  override fun logBackPressed() = logClickEvent(AmplitudeEvents.Click.Value.Back.value)

  override fun logCloseClicked() = logClickEvent(AmplitudeEvents.Click.Value.Close.value)

  override fun logDeclineClicked() = logClickEvent(AmplitudeEvents.Click.Value.Decline.value)

  private companion object {
    const val OFFER_OPTION = "offer_option"
  }
}
