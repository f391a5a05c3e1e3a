/*
 * Builds SupportChatFabAnalyticsImpl for the HOME screen with a definitions lookup that holds the
 * single interaction_started event, and exposes one shared INSTANCE.
 */
package co.fentetia.support.chat.presentation

import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import dagger.internal.Factory

class SupportChatFabAnalyticsImpl_Factory : Factory<SupportChatFabAnalyticsImpl> {
  override fun get(): SupportChatFabAnalyticsImpl =
      SupportChatFabAnalyticsImpl(AmplitudeScreenId.HOME) { screenId ->
        amplitudeEventDefinitions(screenId) {
          // Registers the event name that logSupportChatFabClicked logs.
          event("interaction_started", "interaction_started") {}
        }
      }

  companion object {
    @JvmField val INSTANCE = SupportChatFabAnalyticsImpl_Factory()
  }
}
