/*
 * Declares the line details Amplitude analytics as a single event with no properties. Anvil binds
 * it as LpsLineDetailsAmplitudeAnalytics in activity scope.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, LpsLineDetailsAmplitudeAnalytics::class)
class LpsLineDetailsAmplitudeAnalyticsImpl @Inject constructor() :
    AmplitudeAnalytics(
        {
            /**
             * Passing null in place of the property block, which the Sardine events give as a
             * trailing lambda, declares this event with no properties.
             */
            event("loan_credit_line_details_viewed", null)
        }
    ),
    LpsLineDetailsAmplitudeAnalytics
