/*
 * Builds ReferralCampaignAnalytics with an initialization block that declares three events and
 * their properties; get has no caching, so each call creates a new instance with the same schema.
 */
package co.fentetia.referrals.presentation.campaign.analytics

import co.fentetia.referrals.presentation.models.SharingApp
import ns.d_2

object ReferralCampaignAnalytics_Factory : d_2<ReferralCampaignAnalytics> {

    override fun get(): ReferralCampaignAnalytics {
        return ReferralCampaignAnalytics(
            initializationBlock = {
                it.addEvent("Referrals: Modal") {
                    // Allowed values are the names of every SharingApp entry, matching what
                    // trackCampaignExit sends.
                    addProperty("Application", values = SharingApp.entries.map { it.name })
                    // Declared without a value list; trackCampaignExit fills it from
                    // segment.value.
                    addProperty("Segment")
                    // Allowed exits are the exit strings of every ReferralCampaignExit entry.
                    addProperty("Exit", values = ReferralCampaignExit.entries.map { it.exit })
                }
                it.addEvent("referral_screen_viewed") {
                    // The value is fixed to Disbursement modal, which is also the single allowed
                    // value.
                    addProperty(
                        "referral_location",
                        value = "Disbursement modal",
                        allowedValues = listOf("Disbursement modal")
                    )
                }
                it.addEvent("referral_invite_clicked") { addProperty("invite_type") }
            }
        )
    }
}
