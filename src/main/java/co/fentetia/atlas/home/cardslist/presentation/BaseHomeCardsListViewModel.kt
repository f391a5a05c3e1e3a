package co.fentetia.atlas.home.cardslist.presentation

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import co.fentetia.atlas.home.cardslist.presentation.model.HomeCardModel
import co.fentetia.atlas.home.common.presentation.supportchat.SupportChatFabUiState
import co.fentetia.atlas.home.deeplinkhandler.HomeDeepLinkEvent
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Shared contract for the home cards list view models. Subclasses supply every state holder and
 * event source, and the lifecycle hooks onPause and onResume.
 */
abstract class BaseHomeCardsListViewModel : BaseFragmentRxViewModel() {
    abstract override fun onPause()
    abstract override fun onResume()
    abstract fun reload()

    /** The promo-code send work's infos: the cards load once that work is finished. */
    abstract val screenState: LiveData<List<WorkInfo>>

    /** The support chat button's state. */
    abstract val loadingState: LiveData<SupportChatFabUiState>

    /** Error navigations and the home's deep-link events, each handed to one collector. */
    abstract val errorState: Flow<UiEffect>

    /** The cards to show, in order. */
    abstract val dismissEvents: LiveData<List<HomeCardModel>>

    /** The person whose line of credit's sync is to be retried. */
    abstract val lpsSyncRetryEvents: LiveData<Long>
    abstract fun showError(throwable: Throwable)

    abstract val moneyEvents: SingleLiveEvent<*>

    abstract fun updateCardIfPromoSendWorkerFinished(workInfos: List<WorkInfo>?)

    abstract fun markRewardsShown()

    /**
     * NavEvent extends UiEffect, so any navigation event can also be sent wherever a UiEffect is
     * expected, such as errorState.
     */
    sealed interface NavEvent : UiEffect {
        data class ErrorWithDelegate(val error: Throwable) : NavEvent
        data class ErrorWithReload(val error: Throwable) : NavEvent
        data object LpsUpgradeRequired : NavEvent
    }

    sealed interface UiEffect {
        data class HandleHomeDeepLinkEvent(val homeEvent: HomeDeepLinkEvent) : UiEffect
    }
}
