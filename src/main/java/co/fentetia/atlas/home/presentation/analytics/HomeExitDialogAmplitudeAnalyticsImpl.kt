/*
 * Backs the Home exit dialog tracker with AmplitudeAnalytics, given two event definitions inline.
 * trackExit is not overridden here, so the interface method is met by a member inherited from
 * AmplitudeAnalytics.
 */
package co.fentetia.atlas.home.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * This is bound in ActivityScope as HomeExitDialogAmplitudeAnalytics, so injection points ask for
 * the interface, not this class.
 */
@ContributesBinding(ActivityScope::class, boundType = HomeExitDialogAmplitudeAnalytics::class)
class HomeExitDialogAmplitudeAnalyticsImpl(
    analytics: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(analytics), HomeExitDialogAmplitudeAnalytics {

    /**
     * Both events declare a single Exit property, and its only allowed value is
     * Amplitude.ExitValue.EXIT.
     */
    @Inject
    constructor() : this({
        addEvent("user_logged_out") {
            addProperty("Exit", values = listOf(Amplitude.ExitValue.EXIT))
        }
        addEvent("Home: Confirm Exit") {
            addProperty("Exit", values = listOf(Amplitude.ExitValue.EXIT))
        }
    })
}
