/*
 * Binds the visibility tracker implementation to ReferralCampaignVisibilityTracker in the activity
 * scope; it keeps the injected SecurePreferences as a public property and declares no other
 * members.
 */
package co.fentetia.referrals.presentation.campaign.data

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = ReferralCampaignVisibilityTracker::class, scope = ActivityScope::class)
class ReferralCampaignVisibilityTrackerImpl @Inject constructor(
    val preferences: SecurePreferences
) : ReferralCampaignVisibilityTracker {
}
