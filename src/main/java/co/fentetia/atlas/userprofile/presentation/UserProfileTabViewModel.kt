package co.fentetia.atlas.userprofile.presentation

import androidx.lifecycle.l0_2
import androidx.lifecycle.p0_2
import co.fentetia.atlas.userprofile.presentation.models.UserProfileTabCard
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

/**
 * Navigation and errors go through SingleLiveEvent, so each event reaches an observer once rather
 * than replaying. Cards may contain null elements.
 */
abstract class UserProfileTabViewModel : BaseFragmentRxViewModel() {
    abstract fun getProgressState(): p0_2<Any?>
    abstract fun getNavigationEvents(): SingleLiveEvent<Any>
    abstract fun getErrorEvents(): SingleLiveEvent<Any>
    abstract fun getLoadingState(): p0_2<Any?>
    abstract fun getProfileCards(): l0_2<Any?>
    abstract fun getEmptyState(): p0_2<Any?>
    abstract fun setCards(cards: List<Any?>)
    abstract fun refresh()
    abstract fun onCardClicked(card: UserProfileTabCard?)
    abstract fun onRetry()
    abstract fun onStart()
    abstract fun onStop()
}
