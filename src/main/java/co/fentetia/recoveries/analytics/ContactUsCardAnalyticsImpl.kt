/*
 * Declares the single Home Contact Card Clicked event with no property block and binds it as
 * ContactUsCardAnalytics.
 */
package co.fentetia.recoveries.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * The interface's trackEvent is met by the one inherited from AmplitudeAnalytics.
 */
@ContributesBinding(ActivityScope::class, boundType = ContactUsCardAnalytics::class)
class ContactUsCardAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit = {
        addEvent("Home Contact Card Clicked", null)
    },
) : AmplitudeAnalytics(function), ContactUsCardAnalytics
