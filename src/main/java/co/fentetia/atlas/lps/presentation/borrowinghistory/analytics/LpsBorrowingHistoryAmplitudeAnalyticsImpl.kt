/*
 * Binds LpsBorrowingHistoryAmplitudeAnalytics in the activity scope, and the AmplitudeAnalytics
 * base registers the screen's viewed event. trackEvent must come from that base, because this
 * concrete class defines none.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LpsBorrowingHistoryAmplitudeAnalytics::class)
internal class LpsBorrowingHistoryAmplitudeAnalyticsImpl @Inject constructor() : LpsBorrowingHistoryAmplitudeAnalytics,
    AmplitudeAnalytics({
        addEvent("loan_borrowing_history_viewed", null)
    })
