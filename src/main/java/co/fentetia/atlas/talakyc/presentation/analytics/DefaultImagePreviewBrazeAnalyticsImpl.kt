/*
 * Sends the ID front, ID back and selfie submit clicks through the Braze tracker. The default init
 * declares those three event names to BrazeAnalytics.
 */
package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class DefaultImagePreviewBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    init: AnalyticsDataBuilder.() -> Unit = {
        event("Click KYC Front ID Submit", null)
        event("Click KYC Back ID Submit", null)
        event("Click KYC Selfie Submit", null)
    },
) : BrazeAnalytics(tracker, init), ImagePreviewBrazeAnalytics {
    // Passes the name straight to logEvent, with no check of its own against the declared names.
    override fun trackClick(event: String) = logEvent(event)
}
