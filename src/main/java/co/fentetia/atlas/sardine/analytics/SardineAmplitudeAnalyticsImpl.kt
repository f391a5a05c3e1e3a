/*
 * Declares the Sardine success and failure events for the AmplitudeAnalytics base class and binds
 * the result to SardineAmplitudeAnalytics in AppScope.
 */
package co.fentetia.atlas.sardine.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class, boundType = SardineAmplitudeAnalytics::class)
class SardineAmplitudeAnalyticsImpl :
  AmplitudeAnalytics(analytics = {
    addEvent(name = "sardine_success") {
      addProperty(name = "sardine_latency_ms")
    }

    addEvent(name = "sardine_failure") {
      addProperty(name = "sardine_latency_ms")
      // The failure event carries both the latency and a message property.
      addProperty(name = "sardine_failure_message")
    }
  }), SardineAmplitudeAnalytics
