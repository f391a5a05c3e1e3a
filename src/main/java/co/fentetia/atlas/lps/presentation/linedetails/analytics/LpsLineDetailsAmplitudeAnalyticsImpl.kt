/*
 * Anvil binds this class to LpsLineDetailsAmplitudeAnalytics in ActivityScope. Its
 * AmplitudeAnalytics setup block registers one event, "loan_credit_line_details_viewed".
 */
package co.fentetia.atlas.lps.presentation.linedetails.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = LpsLineDetailsAmplitudeAnalytics::class,
    scope = ActivityScope::class
)
class LpsLineDetailsAmplitudeAnalyticsImpl : LpsLineDetailsAmplitudeAnalytics, AmplitudeAnalytics(
    {
        addEvent("loan_credit_line_details_viewed", null)
    }
)
