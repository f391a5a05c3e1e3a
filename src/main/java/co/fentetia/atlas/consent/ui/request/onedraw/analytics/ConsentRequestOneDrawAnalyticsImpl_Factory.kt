/*
 * Creates the analytics implementation for the CONSENT_ONE_DRAW screen and supplies its event
 * definitions. There is an exit event, whose exit property is limited to three listed values, and
 * a viewed event. The event names match those sent by ConsentRequestOneDrawAnalyticsImpl.
 */
package co.fentetia.atlas.consent.ui.request.onedraw.analytics

import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import ns.Factory

public class ConsentRequestOneDrawAnalyticsImpl_Factory : Factory<ConsentRequestOneDrawAnalyticsImpl> {
  public override fun `get`(): ConsentRequestOneDrawAnalyticsImpl =
      ConsentRequestOneDrawAnalyticsImpl(AmplitudeScreenId.CONSENT_ONE_DRAW) { screenId ->
      co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions(screenId) {
        event(
          eventName = "consent_request_one_draw_exit",
          eventTypeId = "consent_request_one_draw_exit",
        ) {
          addProperty(
            name = "exit",
            listOf("policy_consent","policy_declined","navigate_back"),
          )
        }

        event(
          eventName = "consent_request_one_draw_viewed",
          eventTypeId = "consent_request_one_draw_viewed",
        )
      }
    }

  /**
   * This factory is a single shared instance, but its get still builds a new implementation on
   * every call.
   */
  public companion object {
    @JvmField
    public val instance: ConsentRequestOneDrawAnalyticsImpl_Factory =
        ConsentRequestOneDrawAnalyticsImpl_Factory()
  }
}
