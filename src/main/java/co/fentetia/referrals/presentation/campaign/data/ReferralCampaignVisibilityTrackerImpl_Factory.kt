/*
 * Builds ReferralCampaignVisibilityTrackerImpl by taking a SecurePreferences from
 * preferencesProvider and passing it to the constructor.
 */
package co.fentetia.referrals.presentation.campaign.data

import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import ns.d_2
import ns.i_2

class ReferralCampaignVisibilityTrackerImpl_Factory(private val preferencesProvider: i_2<SecurePreferences>):
    d_2<ReferralCampaignVisibilityTrackerImpl> {

    /**
     * Nothing is cached here, so every call constructs a new tracker and calls
     * preferencesProvider.get() again.
     */
    override fun get(): ReferralCampaignVisibilityTrackerImpl {
        return ReferralCampaignVisibilityTrackerImpl(
            preferences = preferencesProvider.get()
        )
    }

    companion object {
        /**
         * Passes a SecurePreferences_Factory as preferencesProvider, which compiles only because
         * that factory is an i_2<SecurePreferences>.
         */
        @JvmStatic
        fun create(
            securePreferences: SecurePreferences_Factory
        ) = ReferralCampaignVisibilityTrackerImpl_Factory(
            preferencesProvider = securePreferences
        )
    }
}
