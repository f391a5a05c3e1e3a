/*
 * Declares one Amplitude event, "Home Tab", whose "Exit" action carries the invite card parameter;
 * the base class receives it through its builder lambda.
 */
package co.fentetia.legacy.cards.invite.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class InviteCardAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Home Tab") {
        action(
            actionName = "Exit",
            parameters = setOf(AnalyticsEvents.INVITE_CARD)
        )
    }
})
