/*
 * Registers through the AmplitudeAnalytics builder block a "Loan Offer: Qualified" event, whose
 * Exit property has the single value acceptExit, and binds the class as LpsApprovedCardAnalytics
 * in activity scope.
 */
package co.fentetia.atlas.lps.cards.approved.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.lps.core.presentation.amplitude.acceptExit
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject


@ContributesBinding(scope = ActivityScope::class, boundType = LpsApprovedCardAnalytics::class)
class LpsApprovedCardAnalyticsImpl @Inject constructor() : AmplitudeAnalytics(
    {
        event("Loan Offer: Qualified") {
            addProperty("Exit", values = listOf(acceptExit))
        }
    }
), LpsApprovedCardAnalytics
