/*
 * Braze-backed logger for the personalized offer screen. It has no body of its own, so the
 * interface's logEvent must be inherited from BrazeAnalytics. Its default builder registers the
 * single event "Confirm Personalized Offer".
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, PersonalizedOfferBrazeAnalytics::class)
internal class PersonalizedOfferBrazeAnalyticsImpl(
  brazeTracker: BrazeUserTracker,
  builder: AnalyticsDataBuilder.() -> Unit = {
    addEvent("Confirm Personalized Offer")
  }
) : PersonalizedOfferBrazeAnalytics, BrazeAnalytics(brazeTracker, builder)
