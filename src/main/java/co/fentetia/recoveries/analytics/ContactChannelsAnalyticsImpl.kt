/*
 * Declares the support contact-channels event with its channel and exit properties, and binds it
 * as ContactChannelsAnalytics.
 */
package co.fentetia.recoveries.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * The event set is a constructor parameter with a default, so a caller may pass another builder,
 * while the factory keeps the default.
 */
@ContributesBinding(ActivityScope::class, boundType = ContactChannelsAnalytics::class)
class ContactChannelsAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit = {
        addEvent("Support: Contact Channels") {
            // Selected Channel is limited to these four names.
            addProperty("Selected Channel", values = listOf("Whatsapp", "Phone", "Chat", "Email"))
            addProperty("Exit", values = listOf(AmplitudeExit.BACK, AmplitudeExit.CONTINUE))
        }
    },
) : AmplitudeAnalytics(function), ContactChannelsAnalytics
