/*
 * Defines the loan schedule screen's Amplitude event and binds it as
 * LoanInformationAmplitudeAnalytics. The @Inject constructor passes the event definition to
 * AmplitudeAnalytics.
 */
package co.fentetia.atlas.loans.core.loans.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, LoanInformationAmplitudeAnalytics::class)
class LoanInformationAmplitudeAnalyticsImpl(init: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(init),
    LoanInformationAmplitudeAnalytics {
    @Inject constructor() : this({
        event("Loan Offer: Schedule") {
            // The only exits listed are accepting the loan and going back.
            addProperty("Exit", allowedValues = listOf(Amplitude.ExitValue.ACCEPT_LOAN, Amplitude.ExitValue.BACK))
        }
    })
}
