package co.fentetia.referrals.presentation.campaign.analytics

import co.fentetia.referrals.presentation.models.SharingApp
import m3.o0_2
import ns.d_2
import app.work.v_2

object ReferralCampaignAnalytics_Factory : d_2<ReferralCampaignAnalytics> {

    override fun get(): ReferralCampaignAnalytics {
        // These event names and property keys must match the strings the tracker passes.
        return ReferralCampaignAnalytics(
            initializationBlock = {
                it.addEvent("Referrals: Modal") {
                    // Allowed values are the SharingApp names, as sent by trackCampaignExit.
                    addProperty("Application", values = SharingApp.entries.map { it.name })
                    // No value list is given because the tracker sends segment.value here.
                    addProperty("Segment")
                    addProperty("Exit", values = v_2.K1(ReferralCampaignExit.entries).map { it.exit })
                }
                it.addEvent("referral_screen_viewed") {
                    setProperty(
                        "Disbursement modal",
                        "referral_location",
                        o0_2.T("Disbursement modal")
                    )
                }
                it.addEvent("referral_invite_clicked") { addProperty("invite_type") }
            }
        )
    }
}
