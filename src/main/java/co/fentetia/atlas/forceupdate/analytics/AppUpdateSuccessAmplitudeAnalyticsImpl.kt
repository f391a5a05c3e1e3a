/*
 * Defines the Amplitude analytics schema for app update results and binds it as
 * AppUpdateSuccessAmplitudeAnalytics in ActivityScope. The schema lambda reaches
 * AmplitudeAnalytics through the constructor, and the factory supplies DEFINITION.
 */
package co.fentetia.atlas.forceupdate.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

@ContributesBinding(ActivityScope::class, AppUpdateSuccessAmplitudeAnalytics::class)
class AppUpdateSuccessAmplitudeAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(function), AppUpdateSuccessAmplitudeAnalytics {
    companion object {
        /**
         * One event, App Update, with two properties: Success, listing Yes or No, and Update Info,
         * listing User cancelled or Other Reason.
         */
        internal val DEFINITION: AnalyticsDataBuilder.() -> Unit = {
            addEvent("App Update") {
                addProperty("Success", values = listOf("Yes", "No"))
                addProperty("Update Info", values = listOf("User cancelled", "Other Reason"))
            }
        }
    }
}
