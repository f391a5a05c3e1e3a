package co.fentetia.engagement.engine.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.engagement.engine.domain.models.RewardItem

/**
 * One reward's details: it loads the reward by its id, redeems it, and signals the sheet to close
 * through events.
 */
abstract class RewardDetailsViewModel : BaseFragmentRxViewModel() {
  abstract val events: SingleLiveEvent<Any?>

  abstract fun clearEvents()

  abstract fun getRewardsLiveData(): MutableLiveData<RewardItem>

  abstract fun getLoading(): LiveData<Boolean>

  abstract fun onStart(rewardId: String)

  abstract fun redeemReward(rewardId: String)

  abstract fun onCloseClicked()
}
