/*
 * Implements the card's view model by turning UI events into analytics and navigation. A reload
 * click logs a card-click event tagged as decision pending, with the button text, and then opens
 * home. A visible notification fires the Braze view event through a DoOnce wrapper and also tracks
 * an Amplitude card-viewed event.
 */
package co.fentetia.atlas.lps.cards.decisionpending

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.cards.decisionpending.analytics.LpsDecisionPendingCardAmplitudeAnalytics
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.utilities.DoOnce

class LpsDecisionPendingCardViewModelImpl(
    private val amplitudeAnalytics: LpsDecisionPendingCardAmplitudeAnalytics,
    private val brazeUserTracker: BrazeUserTracker,
    private val homeNavigator: HomeNavigator,
    private val homeAnalytics: HomeAmplitudeAnalyticsV2,
) : LpsDecisionPendingCardViewModel() {
    /**
     * Created once per view-model instance, so the wrapper lasts as long as the view model does.
     */
    private val brazeLogOnce = DoOnce { brazeUserTracker.logEvent(BRAZE_VIEW_LOAN_PENDING_EVENT_NAME) }

    override fun onReloadButtonClicked(text: String) {
        homeAnalytics.logLpsCardClickedEvent(
            lpsState = LpsCardAnalyticsState.DECISION_PENDING,
            ctaKey = "refresh_now",
            ctaType = "primary",
            ctaText = text,
        )
        homeNavigator.openHome()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Nothing is logged when visible is false. When it is true, Amplitude tracks on every
        // call, while Braze goes through brazeLogOnce.
        if (visible) {
            brazeLogOnce.invokeOnce()
            amplitudeAnalytics.trackEvent("loan_pending_card_viewed")
        }
    }

    private companion object {
        private const val BRAZE_VIEW_LOAN_PENDING_EVENT_NAME = "View Loan Offer: Decision Pending"
    }
}
