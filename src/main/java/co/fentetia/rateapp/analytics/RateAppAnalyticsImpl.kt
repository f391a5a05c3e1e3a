/*
 * Declares the Rate Us analytics event and binds it as RateAppAnalytics in activity scope.
 */
package co.fentetia.rateapp.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = RateAppAnalytics::class)
class RateAppAnalyticsImpl : AmplitudeAnalytics({
    addEvent("Rate Us") {
        // Exit is either rate or no, and RateAppDialogCreator.share assigns rate before tracking.
        addProperty("Exit", values = listOf(Amplitude.ExitValue.rate, Amplitude.ExitValue.no))
    }
}), RateAppAnalytics
