/*
 * Defines the Recoveries Options analytics event and binds it for the activity scope. The
 * constructor's default lambda describes one event with an Exit property. That property lists BACK
 * and the four exit values defined alongside it, and the lambda is passed to AmplitudeAnalytics as
 * the event definition.
 */
package co.fentetia.ptp.domain.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = RecoveriesOptionsAmplitudeAnalytics::class)
class RecoveriesOptionsAmplitudeAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit = {
        addEvent("Recoveries Options") {
            // The second parameter keeps its default value
            addProperty(
                "Exit",
                values = listOf(
                    AmplitudeExit.BACK,
                    exitContactCompany,
                    exitCreatePtp,
                    exitMakePartialPayment,
                    exitCreatePaymentPlan,
                )
            )
        }
    }
) : AmplitudeAnalytics(function), RecoveriesOptionsAmplitudeAnalytics
