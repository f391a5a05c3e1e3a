/*
 * Builds ReferralRewardViewModelImpl for injection. get() takes analytics from
 * ReferralRewardAnalytics_Factory's shared instance and the navigator from the held provider, then
 * passes both to newInstance, which only calls the constructor.
 */
package co.fentetia.referrals.presentation.rewards

import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.presentation.rewards.analytics.ReferralRewardAnalytics
import co.fentetia.referrals.presentation.rewards.analytics.ReferralRewardAnalytics_Factory
import ns.d_2
import ns.i_2

class ReferralRewardViewModelImpl_Factory(
    private val navigator: i_2<ReferralNavigator>
) : d_2<ReferralRewardViewModelImpl> {
    override fun get(): ReferralRewardViewModelImpl {
        // Every call builds a new view model instance.
        return newInstance(ReferralRewardAnalytics_Factory.instance.get(), navigator.get())
    }

    companion object {
        fun newInstance(
            analytics: ReferralRewardAnalytics,
            navigator: ReferralNavigator
        ): ReferralRewardViewModelImpl {
            return ReferralRewardViewModelImpl(analytics, navigator)
        }
    }
}
