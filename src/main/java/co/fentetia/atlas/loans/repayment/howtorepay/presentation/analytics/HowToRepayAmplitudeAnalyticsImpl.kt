/*
 * Describes the "Repayment: How to Repay" event to the AmplitudeAnalytics base through a builder
 * lambda and binds the result as HowToRepayAmplitudeAnalytics in ActivityScope.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude.ExitValue
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = HowToRepayAmplitudeAnalytics::class
)
class HowToRepayAmplitudeAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit = {
        event("Repayment: How to Repay") {
            // These are the same two Exit values that the view model sends.
            addProperty("Exit", values = listOf(ExitValue.BACK, ExitValue.REPAYMENT))
        }
    }
) : AmplitudeAnalytics(function), HowToRepayAmplitudeAnalytics
