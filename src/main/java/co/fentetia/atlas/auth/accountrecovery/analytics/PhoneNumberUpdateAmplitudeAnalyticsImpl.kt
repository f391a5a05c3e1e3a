/*
 * An Amplitude-backed implementation of the phone-number-update analytics, bound in the activity
 * scope, whose events come from the builder block passed to its constructor.
 */
package co.fentetia.atlas.auth.accountrecovery.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = PhoneNumberUpdateAmplitudeAnalytics::class)
class PhoneNumberUpdateAmplitudeAnalyticsImpl(
  initializationBlock: (AnalyticsDataBuilder.() -> Unit),
) : AmplitudeAnalytics(initializationBlock), PhoneNumberUpdateAmplitudeAnalytics
