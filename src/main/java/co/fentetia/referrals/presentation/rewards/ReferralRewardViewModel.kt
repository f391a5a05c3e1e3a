/*
 * Defines what the reward dialog needs from its view model: an observable reward amount, a setter
 * for it, an invite handler and a finish event.
 */
package co.fentetia.referrals.presentation.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

abstract class ReferralRewardViewModel : ViewModel(), WithFinishEvent {
    abstract val rewardAmount: LiveData<Money>
    abstract fun setRewardAmount(money: Money)
    abstract fun onInviteClicked()
}
