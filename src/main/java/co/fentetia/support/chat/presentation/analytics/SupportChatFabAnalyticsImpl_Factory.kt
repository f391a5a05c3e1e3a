/*
 * Each get builds a new SupportChatFabAnalyticsImpl tied to the HOME screen, whose definitions
 * declare only the interaction_started event that logSupportChatFabClicked sends.
 */
package co.fentetia.support.chat.presentation.analytics

import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import ns.d_2

public object SupportChatFabAnalyticsImpl_Factory : d_2<SupportChatFabAnalyticsImpl> {
    override fun get(): SupportChatFabAnalyticsImpl = SupportChatFabAnalyticsImpl(
        AmplitudeScreenId.HOME,
    ) { screenId ->
        amplitudeEventDefinitions(screenId) {
            event("interaction_started", "interaction_started") {}
        }
    }
}
