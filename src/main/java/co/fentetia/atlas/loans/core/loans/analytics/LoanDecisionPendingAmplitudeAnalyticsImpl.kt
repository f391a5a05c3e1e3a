/*
 * Defines the pending loan decision screen's Amplitude event, with an exit property and an invalid
 * attempts property, and keeps an attempt counter on each instance. Dagger uses the no-argument
 * constructor, which hands the event definition to AmplitudeAnalytics.
 */
package co.fentetia.atlas.loans.core.loans.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, LoanDecisionPendingAmplitudeAnalytics::class)
class LoanDecisionPendingAmplitudeAnalyticsImpl(init: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(init),
    LoanDecisionPendingAmplitudeAnalytics {
    /**
     * Starts at 0 for each instance; the pending screen counts its refreshes here.
     */
    override var invalidAttemptCount: Int = 0

    @Inject constructor() : this({
        event("Loan Offer: Pending") {
            // Exit is limited to refresh or back.
            addProperty("Exit", allowedValues = listOf(Amplitude.ExitValue.REFRESH, Amplitude.ExitValue.BACK))
            // No allowed values are listed for this property.
            addProperty("Invalid Attempts")
        }
    })
}
