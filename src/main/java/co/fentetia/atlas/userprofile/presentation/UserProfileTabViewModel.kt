package co.fentetia.atlas.userprofile.presentation

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import co.fentetia.atlas.userprofile.domain.ProfileUpdateEvent
import co.fentetia.atlas.userprofile.domain.models.UserProfileTabModel
import co.fentetia.atlas.userprofile.presentation.models.UserProfileTabCard
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.preferences.PhoneNumberUpdateStorage

/**
 * Navigation and errors go through SingleLiveEvent, so each event reaches an observer once rather
 * than replaying. The error event carries null when the profile has no status card.
 */
abstract class UserProfileTabViewModel : BaseFragmentRxViewModel() {
    abstract fun getNavigationEvents(): SingleLiveEvent<ProfileUpdateEvent>
    abstract fun getErrorEvents(): SingleLiveEvent<UserProfileTabModel>
    abstract fun getLoadingState(): LiveData<Boolean>
    abstract fun getProfileCards(): LiveData<UserProfileTabModel>
    abstract fun getPromoSendWorkInfoLiveData(): LiveData<MutableList<WorkInfo>>
    abstract fun getEmptyState(): LiveData<Boolean>
    abstract fun getProfiledUpdateState(): LiveData<PhoneNumberUpdateStorage.ProfiledUpdateState>
    abstract fun setCards(workInfos: MutableList<WorkInfo>?)
    abstract fun refresh()
    abstract fun onCardClicked(userProfileTabCard: UserProfileTabCard)
    abstract fun onRetry()
    abstract fun onStart()
    abstract fun onStop()
}
