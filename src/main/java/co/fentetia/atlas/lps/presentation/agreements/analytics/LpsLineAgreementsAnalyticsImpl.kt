/*
 * Joins AmplitudeAnalytics with LpsLineAgreementsAnalytics and passes its AnalyticsDataBuilder
 * block unchanged to the AmplitudeAnalytics constructor.
 */
package co.fentetia.atlas.lps.presentation.agreements.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class LpsLineAgreementsAnalyticsImpl(create: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(create), LpsLineAgreementsAnalytics
