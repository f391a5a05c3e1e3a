/*
 * Defines the loan rejected event for Amplitude and binds it for injection. The @Inject
 * constructor builds that definition and passes it to AmplitudeAnalytics.
 */
package co.fentetia.atlas.loans.core.loans.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, LoanNotApprovedAmplitudeAnalytics::class)
class LoanNotApprovedAmplitudeAnalyticsImpl(init: AnalyticsDataBuilder.() -> Unit) : AmplitudeAnalytics(init), LoanNotApprovedAmplitudeAnalytics {
    @Inject constructor() : this({
        event("Loan Rejected") {
            // Exit is limited to contacting support or going back.
            addProperty("Exit", allowedValues = listOf(Amplitude.ExitValue.CONTACT_SUPPORT, Amplitude.ExitValue.BACK))
        }
    })
}
