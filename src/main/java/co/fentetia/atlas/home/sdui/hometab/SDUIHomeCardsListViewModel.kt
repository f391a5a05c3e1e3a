package co.fentetia.atlas.home.sdui.hometab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.home.cardslist.domain.SetPendingHomeAnalyticsUseCase
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkHandler
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCase
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.utilities.work.SafeWorkManagerHolder
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The server-driven home: the home screen's components as the server lists them, the support chat
 * FAB apart from the list, and the deep-link events that arrive while the screen is shown.
 */
class SDUIHomeCardsListViewModel(
    private val getGenericScreenDataUseCase: GetGenericScreenDataUseCase,
    private val safeWorkManagerHolder: SafeWorkManagerHolder,
    private val homeDeeplinkHandler: HomeDeeplinkHandler,
    private val setPendingHomeAnalyticsUseCase: SetPendingHomeAnalyticsUseCase,
    isInformationArchitectureEnabledUseCase: IsInformationArchitectureEnabledUseCase,
) : SDUIBaseHomeCardsListViewModel() {

    override val components = MutableStateFlow<DataWrapper<List<ComponentType>>>(DataWrapper.Loading())
    override val fabComponent = MutableStateFlow<ComponentType?>(null)
    override val shouldShowIATopAppBar = MutableStateFlow(isInformationArchitectureEnabledUseCase.isEnabled())

    private val effects = Channel<UiEffect>(Channel.BUFFERED)
    override val uiEffects = effects.receiveAsFlow()

    /** Progress of the work that a deep link starts (a profile update, for one). */
    val deepLinkResults = MutableLiveData<Boolean>()

    private val deeplinkJobs = ArrayList<Job>()
    private val disposables = CompositeDisposable()

    init {
        viewModelScope.launch {
            homeDeeplinkHandler.eventFlow.collect { effects.send(UiEffect.HandleHomeDeepLinkEvent(it)) }
        }
    }

    override fun refreshCards() {
        viewModelScope.launch {
            components.value = DataWrapper.Loading()
            // As on the cards list, the home loads once the referral promo code has been sent.
            safeWorkManagerHolder.getOrInitializeWorkManager().getWorkInfosByTagFlow(PROMO_SEND_WORK)
                .first { infos -> infos.all { it.state.isFinished } }
            when (val result = getGenericScreenDataUseCase(SDUIScreen.HOME_SCREEN)) {
                is RequestResult.Success -> {
                    val (fab, cards) = result.data.components.partition { it == ComponentType.SupportChatFab }
                    fabComponent.value = fab.firstOrNull()
                    components.value = DataWrapper.Loaded(cards)
                }
                is RequestResult.Error -> {
                    components.value = DataWrapper.Loaded(emptyList())
                    effects.send(UiEffect.HandleSDUIEffect(SDUIEffect.ShowError(result.throwable, ::refreshCards)))
                }
            }
            // As on the cards list: once the home has loaded, a processed cash-out's referral navigation shows the campaign.
            homeDeeplinkHandler.observeForPostDisbursalNavigation()
        }
    }

    override fun onResume() {
        refreshCards()
        homeDeeplinkHandler.startListeningForDeeplinks(viewModelScope, deeplinkJobs, deepLinkResults, disposables)
    }

    override fun onPause() {
        // Stops the deep-link listeners started in onResume.
        deeplinkJobs.forEach { it.cancel() }
        deeplinkJobs.clear()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        const val PROMO_SEND_WORK = "ReferralPromoterPromoCodeSendWorker"
    }
}
