/*
 * Defines the qualified loan offer's Amplitude event and binds it for injection, and the @Inject
 * constructor passes that definition as a builder block to AmplitudeAnalytics.
 */
package co.fentetia.atlas.loans.core.loans.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil contributes this class as LoanApprovedAmplitudeAnalytics to the ActivityScope component.
 */
@ContributesBinding(ActivityScope::class, LoanApprovedAmplitudeAnalytics::class)
class LoanApprovedAmplitudeAnalyticsImpl(init: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(init),
    LoanApprovedAmplitudeAnalytics {
    @Inject constructor() : this({
        event("Loan Offer: Qualified") {
            // Exit takes one of three values, given as a set.
            addProperty("Exit", possibleValues = setOf(Amplitude.ExitValue.ACCEPT, Amplitude.ExitValue.DECLINE, Amplitude.ExitValue.BACK))
        }
    })
}
