package co.fentetia.atlas.home.cardslist.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.g_2
import androidx.lifecycle.l0_2
import co.fentetia.atlas.home.deeplinkhandler.HomeDeepLinkEvent
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.referrals.domain.models.ReferralReward
import m30.d_2

/**
 * Shared contract for the home cards list view models. Subclasses supply every state holder and
 * event source, and the lifecycle hooks onPause and onResume.
 */
abstract class BaseHomeCardsListViewModel : BaseFragmentRxViewModel() {
    abstract override fun onPause()
    abstract override fun onResume()
    abstract fun reload()
    abstract val screenState: MutableLiveData<*>
    abstract val loadingState: l0_2<Boolean>
    abstract val errorState: g_2<*>
    abstract val navEvents: SingleLiveEvent<NavEvent>
    abstract val uiEffects: d_2<UiEffect>
    abstract fun showError(throwable: Throwable)

    abstract val moneyEvents: SingleLiveEvent<*>

    abstract fun setRewards(rewards: List<ReferralReward>)

    abstract fun markRewardsShown()

    /**
     * NavEvent extends UiEffect, so any navigation event can also be sent wherever a UiEffect is
     * expected, such as uiEffects.
     */
    sealed interface NavEvent : UiEffect {
        data class ErrorWithDelegate(val throwable: Throwable) : NavEvent
        data class ErrorWithReload(val throwable: Throwable) : NavEvent
        data object LpsUpgradeRequired : NavEvent
    }

    sealed interface UiEffect {
        data class HandleHomeDeepLinkEvent(val event: HomeDeepLinkEvent) : UiEffect
    }
}
