/*
 * Defines one Amplitude event with a single Status property limited to three allowed values. It
 * then contributes this class as the LpsDisbursedAmplitudeAnalytics binding in ActivityScope.
 */
package co.fentetia.atlas.lps.cards.disbursed.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDisbursedAmplitudeAnalytics::class)
class LpsDisbursedAmplitudeAnalyticsImpl @Inject constructor() :
    AmplitudeAnalytics({
        event("Home Card: Disbursed State") {
            property("Status", values = listOf("On Time", "Due Tomorrow", "Due Today"))
        }
    }),
    LpsDisbursedAmplitudeAnalytics
