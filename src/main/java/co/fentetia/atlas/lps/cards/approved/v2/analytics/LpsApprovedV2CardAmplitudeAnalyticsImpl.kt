/*
 * Declares an Amplitude event schema with one event, loan_approved_card_viewed, whose product_type
 * property takes any ProductType productName. Anvil binds this class as the interface within
 * ActivityScope.
 */
package co.fentetia.atlas.lps.cards.approved.v2.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, LpsApprovedV2CardAmplitudeAnalytics::class)
class LpsApprovedV2CardAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics(
    {
        event("loan_approved_card_viewed") {
            property("product_type", values = ProductType.entries.map { it.productName })
        }
    },
), LpsApprovedV2CardAmplitudeAnalytics
