/*
 * Builds ReferralCampaignNavigatorImpl, calling fragmentManagerProvider.get() on each get call;
 * the companion object declares no create helper.
 */
package co.fentetia.referrals.presentation.campaign.navigation

import androidx.fragment.app.m0
import ns.d_2
import ns.i_2

class ReferralCampaignNavigatorImpl_Factory(
    private val fragmentManagerProvider: i_2<m0>
) : d_2<ReferralCampaignNavigatorImpl> {
    override fun get(): ReferralCampaignNavigatorImpl {
        return ReferralCampaignNavigatorImpl(
            fragmentManager = fragmentManagerProvider.get()
        )
    }

    companion object
}
