/*
 * Declares one analytics event whose only property allows APPLY or CLOSE, and gives one logging
 * method per value, each passing that value to the inherited logExit.
 */
package co.fentetia.legacy.deeplink.welcomedialog

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.legacy.analytics.AnalyticsEvents

import javax.inject.Inject

class DeepLinkWelcomeDialogAnalytics @Inject constructor() :
    AmplitudeAnalytics({
    event("Referrals: Welcome")  {
        property("Exit",
            values = listOf(AnalyticsEvents.APPLY, AnalyticsEvents.CLOSE)
        )
    }
}) {
    fun logApply() = logExit(
        AnalyticsEvents.APPLY
    )
    fun logClose() = logExit(
        AnalyticsEvents.CLOSE
    )
}
