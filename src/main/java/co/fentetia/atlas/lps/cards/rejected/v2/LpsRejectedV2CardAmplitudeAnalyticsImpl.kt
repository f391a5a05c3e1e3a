/*
 * Hands the AmplitudeAnalytics base a block that calls event for the rejected-card and
 * reapply-card view names. Anvil binds it as LpsRejectedV2CardAmplitudeAnalytics in the
 * ActivityScope component.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = LpsRejectedV2CardAmplitudeAnalytics::class, scope = ActivityScope::class)
class LpsRejectedV2CardAmplitudeAnalyticsImpl @Inject constructor() :
    AmplitudeAnalytics({
        event("loan_rejected_card_viewed", null)
        event("loan_reapply_card_viewed", null)
    }),
    LpsRejectedV2CardAmplitudeAnalytics
