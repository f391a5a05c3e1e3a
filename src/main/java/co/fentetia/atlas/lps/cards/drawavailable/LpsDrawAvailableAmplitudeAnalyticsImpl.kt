package co.fentetia.atlas.lps.cards.drawavailable

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * The default builder declares the events. "Sticky Button: Withdraw" is the same string
 * LpsWithdrawUseCaseImpl passes to trackEvent. "Status" takes one of four listed values.
 */
@ContributesBinding(boundType = LpsDrawAvailableAmplitudeAnalytics::class, scope = ActivityScope::class)
internal class LpsDrawAvailableAmplitudeAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit = {

        /** The event name: 'Home Card: DrawAvailable State' */
        event("Home Card: DrawAvailable State") {
            /** The event property: 'Status' which can be one of the following: 'No Withdraw|On Time|Due Tomorrow|Due Today' */
            property(
                "Status",
                values = listOf("No Withdraw", "On Time", "Due Tomorrow", "Due Today")
            )
        }

        /** The event name: 'Sticky Button: Withdraw' */
        event("Sticky Button: Withdraw", null)
        /** The event name: 'Sticky Button: Pay' */
        event("Sticky Button: Pay", null)
    }
) : LpsDrawAvailableAmplitudeAnalytics, AmplitudeAnalytics(function)
