/*
 * Defines the Braze events for editing the phone number and passes them, as a default builder
 * block, to BrazeAnalytics along with the given user tracker.
 */
package co.fentetia.atlas.userprofile.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class PhoneNumberUpdateAnalytics(
    brazeUserTracker: BrazeUserTracker,
    analyticsDataBuilder: (AnalyticsDataBuilder.() -> Unit) = {
        event("Click Edit Phone Number", null)
        event("View Phone Update Error") {
            // Failure Reason is declared with these two values.
            property("Failure Reason", values = listOf("Updated in last 30 days", "Mismatch"))
        }
    }
) : BrazeAnalytics(brazeUserTracker, analyticsDataBuilder)
