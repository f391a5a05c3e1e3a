/*
 * Declares two Sardine Amplitude events, a success and a failure, both carrying a latency
 * property. Anvil binds them as SardineAmplitudeAnalytics.
 */
package co.fentetia.atlas.sardine

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * AppScope places this binding in the application graph rather than a per-activity one.
 */
@ContributesBinding(AppScope::class, SardineAmplitudeAnalytics::class)
class SardineAmplitudeAnalyticsImpl @Inject constructor() :
    AmplitudeAnalytics(
        {
            event(
                "sardine_success"
            ) {
                property("sardine_latency_ms")
            }

            event(
                "sardine_failure"
            ) {
                // On top of the latency that both events share, the failure event adds a message
                // property.
                property("sardine_latency_ms")
                property("sardine_failure_message")
            }
        }
    ),
    SardineAmplitudeAnalytics
