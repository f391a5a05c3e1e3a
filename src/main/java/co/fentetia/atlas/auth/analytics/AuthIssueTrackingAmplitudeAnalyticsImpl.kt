/*
 * Passes an event-definition block directly to AmplitudeAnalytics and adds no behaviour of its
 * own.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

public class AuthIssueTrackingAmplitudeAnalyticsImpl(
    block: AnalyticsDataBuilder.() -> Unit,
) : AuthIssueTrackingAmplitudeAnalytics, AmplitudeAnalytics(block)
