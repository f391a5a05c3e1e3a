/*
 * Sends the rejected one-draw card's two view events through the Analytics base class, whose
 * constructor block registers both event names that the track calls then use; Anvil binds it as
 * OneDrawAnalytics in ActivityScope.
 */
package co.fentetia.atlas.lps.cards.rejected.onedraw

import co.fentetia.analytics.Analytics
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject

@ContributesBinding(boundType = OneDrawAnalytics::class, scope = ActivityScope::class)
class LpsRejectedOneDrawCardAmplitudeAnalyticsImpl
    @Inject
    constructor() : Analytics(
            {
            // Registers the events this class can track
            event("loan_rejected_card_viewed")
            event("loan_reapply_card_viewed")
        },
    ),
    OneDrawAnalytics {
        override fun trackRejectedCardViewed() {
            track("loan_rejected_card_viewed")
        }

        override fun trackReapplyCardViewed() {
            track("loan_reapply_card_viewed")
        }
    }
