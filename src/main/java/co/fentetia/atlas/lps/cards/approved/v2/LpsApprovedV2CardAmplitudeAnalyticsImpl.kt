/*
 * Declares the Amplitude event schema for the approved loan card. The event is
 * loan_approved_card_viewed, and its product_type property is limited to the productName of every
 * ProductType entry. Anvil binds the class to this package's marker interface in the activity
 * scope.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsApprovedV2CardAmplitudeAnalytics::class,
)
class LpsApprovedV2CardAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics(
    {
        event("loan_approved_card_viewed") {
            // The allowed values follow ProductType.entries, so a new product type is added here
            // automatically.
            property("product_type", values = ProductType.entries.map { it.productName })
        }
    },
), LpsApprovedV2CardAmplitudeAnalytics, co.fentetia.atlas.lps.cards.approved.v2.analytics.LpsApprovedV2CardAmplitudeAnalytics
