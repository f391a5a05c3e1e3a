package co.fentetia.support.zendesk.helpcenter.presentation.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import ns.d_2
import ns.i_2

class HelpCenterBrazeAnalytics_Factory(
    private val brazeUserTrackerProvider: i_2<out BrazeUserTracker>,
) : d_2<HelpCenterBrazeAnalytics> {
    override fun get(): HelpCenterBrazeAnalytics = HelpCenterBrazeAnalytics(brazeUserTrackerProvider.get())
}
