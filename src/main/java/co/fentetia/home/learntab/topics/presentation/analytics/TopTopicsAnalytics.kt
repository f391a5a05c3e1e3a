/*
 * Tracks top-topic analytics: the constructor block declares two events and their parameters, and
 * each method fills the declared parameters before tracking.
 */
package co.fentetia.home.learntab.topics.presentation.analytics

import co.fentetia.analytics.Analytics
import co.fentetia.atlas.android.core.analytics.sendEvent
import co.fentetia.atlas.config.Country
import co.fentetia.home.common.presentation.analytics.Amplitude
import javax.inject.Inject

// Declares the tracked events together with their parameters.
class TopTopicsAnalytics @Inject constructor() : Analytics({
    event("Learn Tab") {
        param("Exit", values = listOf(Amplitude.ExitValue.TOP_TOPIC))
        param("ID")
    }
    event("learn_card_clicked") {
        param("card_type")
        param("card_click_cta_type")
        param("card_click_cta_text")
    }
}) {
    // Sets ID before tracking the exit with TOP_TOPIC, the only value listed for the Exit param.
    fun trackTopicExit(topicId: String) {
        setParam("ID", topicId)
        trackExit(Amplitude.ExitValue.TOP_TOPIC)
    }

    // Card type and CTA type are fixed, so only the CTA text varies, and all three are set before
    // the event is sent for Country.PH.
    fun trackLearnCardClick(ctaText: String) {
        setEventParam("learn_card_clicked", "card_type", "top topics")
        setEventParam("learn_card_clicked", "card_click_cta_type", "primary")
        setEventParam("learn_card_clicked", "card_click_cta_text", ctaText)
        sendEvent("learn_card_clicked", Country.PH)
    }
}
