/*
 * Passes a builder lambda straight to AmplitudeAnalytics; the caller decides which events it
 * declares.
 */
package co.fentetia.engagement.engine.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class EducationEngagementEngineAmplitudeAnalytics(
    dataBuilder: AnalyticsDataBuilder.() -> Unit,
) : AmplitudeAnalytics(dataBuilder)
