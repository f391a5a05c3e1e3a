/*
 * Registers the promise-to-pay Amplitude events with the base class through a builder block run at
 * construction. trackEvent and setEventProperty are inherited from AmplitudeAnalytics because they
 * are not overridden here.
 */
package co.fentetia.ptp.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = CreatePtpAmplitudeAnalytics::class)
class CreatePtpAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    addEvent("Create PTP:View Intro", null)
    addEvent("Create PTP:Select Date", null)
    addEvent("Create PTP:Confirm PTP", null)
    addEvent("Create PTP:Edit PTP", null)
    addEvent("ptp_add_calendar_reminder", null)
    /**
     * Only this event declares a property. Exit accepts only CONFIRMED, NOT_CONFIRMED or ERROR.
     */
    addEvent("Create PTP: Exit") {
        addProperty("Exit", values = setOf(
            CONFIRMED,
            NOT_CONFIRMED,
            ERROR
        ))
    }
}), CreatePtpAmplitudeAnalytics
