/*
 * Defines Braze analytics for the KYC flow and hands the tracker and an event definition block to
 * BrazeAnalytics.
 */
package co.fentetia.commonkycsdk.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import javax.inject.Inject

class IncodeKycBrazeAnalytics @Inject constructor(
    tracker: BrazeUserTracker,
    events: AnalyticsDataBuilder.() -> Unit = {
        event("View KYC: Start") {
            addProperty("Product Partner")
        }
        event("View KYC: Submit") {
            addProperty("Product Partner")
        }
    },
) : BrazeAnalytics(
    brazeLogger = tracker,
    analytics = events,
)
