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
     * Public and mutable, starts at 0 for each instance; this class never changes it.
     */
    var invalidAttemptCount: Int = 0

    /**
     * Dagger injects through this no-argument constructor.
     */
    @Inject constructor() : this({
        event("Loan Offer: Pending") {
            // Refresh is an allowed exit here, unlike on the other loan screens.
            addProperty("Exit", allowValues = setOf(Amplitude.ExitValue.refresh, Amplitude.ExitValue.back))
            // No allowValues, so this property's values are not restricted like Exit.
            addProperty("Invalid Attempts")
        }
    })
}
