/*
 * Abstract members injector for ReferralCampaignBottomSheet that implements b_2 and declares no
 * logic of its own.
 */
package co.fentetia.referrals.presentation.campaign.ui

import ms.b_2

abstract class ReferralCampaignBottomSheet_MembersInjector :
    b_2<ReferralCampaignBottomSheet> {
    companion object
}
