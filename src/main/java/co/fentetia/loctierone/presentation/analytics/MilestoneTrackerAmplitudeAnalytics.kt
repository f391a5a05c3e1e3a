/*
 * Declares the "Credit Builder: Milestone Tracker Offer Flow" event, whose "Exit" property takes
 * the milestone exit or BACK, on the Analytics base rather than AmplitudeAnalytics.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.Analytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class MilestoneTrackerAmplitudeAnalytics @Inject constructor() :
    Analytics({
        event("Credit Builder: Milestone Tracker Offer Flow") {
            track(
                "Exit",
                listOf(AmplitudeExits.milestoneExit(), AmplitudeExit.BACK),
            )
        }
    })
