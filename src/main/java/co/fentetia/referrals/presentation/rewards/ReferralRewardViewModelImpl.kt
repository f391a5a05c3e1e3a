/*
 * Holds the reward amount for the dialog and handles the invite click. The click fires the finish
 * event, opens the referral screen, records an invite exit and sets invited. The dialog reads
 * invited on detach to decide whether to record a close.
 */
package co.fentetia.referrals.presentation.rewards

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.ReferralScreenLauncher
import co.fentetia.referrals.presentation.rewards.analytics.ReferralRewardAnalytics
import javax.inject.Inject

class ReferralRewardViewModelImpl @Inject constructor(
    val analytics: ReferralRewardAnalytics,
    private val navigator: ReferralNavigator
) : ReferralRewardViewModel() {

    override val rewardAmount = MutableLiveData<Money>()

    override val finishEvent = SingleLiveEvent<Unit>()

    var invited = false

    override fun setRewardAmount(money: Money) {
        rewardAmount.value = money
    }

    override fun onInviteClicked() {
        finishEvent.setValue(Unit)
        (navigator as ReferralScreenLauncher).openReferralScreen()
        analytics.trackExit(AmplitudeExit.INVITE)
        invited = true
    }
}
