/*
 * Defines the Amplitude analytics schema for the forced update screen and binds it as
 * ForceUpdateScreenAmplitudeAnalytics in ActivityScope. The schema lambda reaches
 * AmplitudeAnalytics through the constructor.
 */
package co.fentetia.atlas.forceupdate.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, ForceUpdateScreenAmplitudeAnalytics::class)
class ForceUpdateScreenAmplitudeAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(function), ForceUpdateScreenAmplitudeAnalytics {
    companion object {
        /**
         * Declares two events. App Update: Forced has an Exit property taking the
         * Amplitude.ExitValue BACK or UPDATE constants and an Update via property listing two
         * fixed strings. App Update Skipped is passed null in place of a property block.
         */
        internal val DEFINITION: AnalyticsDataBuilder.() -> Unit = {
            addEvent("App Update: Forced") {
                addProperty(
                    "Exit",
                    values = listOf(Amplitude.ExitValue.BACK, Amplitude.ExitValue.UPDATE)
                )
                addProperty("Update via", values = listOf("Google", "Acme"))
            }
            addEvent("App Update Skipped", null)
        }
    }
}
