/*
 * Provides the referral campaign navigator in the activity scope; it keeps the injected m0 as
 * fragmentManager and adds no behaviour.
 */
package co.fentetia.referrals.presentation.campaign.navigation

import androidx.fragment.app.m0
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class ReferralCampaignNavigatorImpl @Inject constructor(val fragmentManager: m0): ReferralCampaignNavigator {
}
