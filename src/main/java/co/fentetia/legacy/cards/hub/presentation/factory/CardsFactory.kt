package co.fentetia.legacy.cards.hub.presentation.factory

import android.app.Activity
import android.view.View
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.fincoach.hub.domain.models.HubElement
import co.fentetia.fincoach.hub.presentation.analytics.FinCoachHubAmplitudeAnalyticsImpl
import co.fentetia.legacy.fincoach.hub.actionablemessage.presentation.ActionableMessageCard
import co.fentetia.legacy.fincoach.hub.brazefeed.presentation.BrazeFeedBlockView

/** The hub's cards: an actionable message's card and the Braze feed block, each reporting to the hub's analytics. */
class CardsFactory(
    private val activity: Activity,
    private val analytics: FinCoachHubAmplitudeAnalyticsImpl,
    private val customTabsNavigator: CustomTabsNavigator
) {
    fun createActionableMessageCard(message: HubElement.ActionableMessage): View =
        ActionableMessageCard(message, activity, analytics, customTabsNavigator)

    fun createBrazeFeedCard(): View = BrazeFeedBlockView(activity, analytics)
}
