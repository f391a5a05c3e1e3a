/*
 * Reports an exit from the referral campaign as an analytics event: the sharing app's name and,
 * unless the segment is UNAVAILABLE, the segment value are set on the current event before
 * trackExit receives the exit string.
 */
package co.fentetia.referrals.presentation.campaign.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.referrals.domain.models.ReferralInfo.PromotionIncentiveSegment
import co.fentetia.referrals.presentation.models.SharingApp

class ReferralCampaignAnalytics(initializationBlock: (AnalyticsDataBuilder) -> Unit) :
    AmplitudeAnalytics(initializationBlock) {

    fun trackCampaignExit(
        primaryAppName: SharingApp,
        segment: PromotionIncentiveSegment,
        exitCode: ReferralCampaignExit
    ) {
        // Sends the enum constant name, the same form the factory lists as allowed values.
        setCurrentEventProperty(primaryAppName.name, "Application")
        // With an UNAVAILABLE segment the Segment property is not set.
        if (segment != PromotionIncentiveSegment.UNAVAILABLE) {
            setCurrentEventProperty(segment.value, "Segment")
        }
        trackExit(
            exitCode.exit
        )
    }
}
