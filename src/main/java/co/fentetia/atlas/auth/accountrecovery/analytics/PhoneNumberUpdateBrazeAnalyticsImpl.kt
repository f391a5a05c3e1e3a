/*
 * A Braze-backed implementation of the phone-number-update analytics, bound in the activity scope,
 * which hands the user tracker and the event builder block to BrazeAnalytics.
 */
package co.fentetia.atlas.auth.accountrecovery.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = PhoneNumberUpdateBrazeAnalytics::class)
class PhoneNumberUpdateBrazeAnalyticsImpl(
  tracker: BrazeUserTracker,
  initializationBlock: (AnalyticsDataBuilder.() -> Unit),
) : BrazeAnalytics(tracker, initializationBlock), PhoneNumberUpdateBrazeAnalytics
