/*
 * Reports the reason-for-contact screen to Amplitude. The builder declares one event whose "Exit"
 * property lists allowed exits and whose "Selected topic" property starts empty. Leaving the
 * screen tracks the screen's own exit, dismissing sends a dismiss, and choosing a topic records it
 * and then tracks the next exit.
 */
package co.fentetia.support.analytics

import analytics.Analytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, ReasonForContactAnalytics::class)
internal class ReasonForContactAmplitudeAnalyticsImpl @Inject constructor() :
    Analytics(
        analyticsBuilder =
            {
                event("Support: Reason for contact") {
                    add("Exit", values = listOf(AmplitudeExit.BACK, AmplitudeExit.next(), reasonForContactExit()))
                    add("Selected topic", null)
                }
            },
    ),
    ReasonForContactAnalytics {
    override fun onExit() {
        trackExit(reasonForContactExit())
    }

    override fun onDismiss() {
        sendDismiss()
    }

    override fun onTopicSelected(topicSelected: String) {
        // The topic is set before the exit is tracked, so it is already in place when the exit
        // event is sent.
        setProperty("Selected topic", topicSelected)
        trackExit(AmplitudeExit.next())
    }
}
