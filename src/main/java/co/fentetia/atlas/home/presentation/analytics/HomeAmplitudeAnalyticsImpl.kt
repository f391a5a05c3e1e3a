/*
 * Backs the Home Amplitude tracker with AmplitudeAnalytics, built from the event definitions in
 * HomeAnalyticsConfig. logExit is not overridden here, so the interface method is met by a member
 * inherited from AmplitudeAnalytics. The loan-status and PPD methods stage a property on a
 * declared event, then call trackEvent with that event's name.
 */
package co.fentetia.atlas.home.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = HomeAmplitudeAnalytics::class)
class HomeAmplitudeAnalyticsImpl(
    analytics: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(analytics), HomeAmplitudeAnalytics {

    // Injected entry point that uses the Home event definitions.
    @Inject
    constructor() : this(co.fentetia.atlas.home.presentation.analytics.analytics)

    override fun trackCibilShown() {
        addEventProperty("Home", "CIBIL", true)
    }

    fun trackPpdLearnMoreTapped() {
        addEventProperty("PPD: Learn more", "PPD Learn More", "Learn more")
        trackEvent("PPD: Learn more")
    }

    /**
     * Example: for Scoring, "Scoring" goes out as Home Card's Loan Status and is also returned to
     * the caller.
     */
    override fun trackLoanStatus(loanCardStatus: LoanCardStatus): String {
        addEventProperty("Home Card", "Loan Status", loanCardStatus.loanCardStatusLabel())
        trackEvent("Home Card")
        return loanCardStatus.loanCardStatusLabel()
    }
}
