package co.fentetia.engagement.engine.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.engagement.engine.domain.models.ActivityTaskItemUIModel
import co.fentetia.engagement.engine.domain.models.EngagementUIModel
import co.fentetia.engagement.engine.domain.models.RewardItem
import co.fentetia.engagement.engine.presentation.RewardsState

/**
 * The engine's main screen: the user's points, the rewards and the tasks, and what its controls do.
 */
abstract class EngagementViewModel : BaseRxViewModel() {
    abstract fun getDismissEvent(): SingleLiveEvent<Unit>
    abstract fun getEngagementUIModel(): LiveData<EngagementUIModel>
    abstract fun getRewardsState(): MutableLiveData<RewardsState>
    abstract fun getLoading(): LiveData<Boolean>
    abstract fun onBackPressed()
    abstract fun onScreenViewed()
    abstract fun navigateBack()
    abstract fun refreshData()
    abstract fun setRewardsState(state: RewardsState)
    abstract fun openAboutRewards()
    abstract fun onRewardClicked(item: RewardItem)
    abstract fun onTaskClicked(model: ActivityTaskItemUIModel)
    abstract fun toggleViewAll()
}
