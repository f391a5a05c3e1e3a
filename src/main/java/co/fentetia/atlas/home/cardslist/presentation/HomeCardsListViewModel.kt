/*
 * Loads the home card list and publishes it, and also drives support-chat FAB visibility,
 * screen-view analytics and one-off UI effects. Refreshes are held back until the promo-send
 * WorkManager work reported to updateCardIfPromoSendWorkerFinished has finished; after that,
 * onResume and markRewardsShown each start a refresh. A refresh fetches the cards and compares the
 * main product card with the one already published. It then publishes the new list, sets the FAB
 * flag and, when a fetch fails, installs the error and reload handlers. Deeplink events and fetch
 * failures reach the UI through one buffered effect channel.
 */
package co.fentetia.atlas.home.cardslist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.cardslist.domain.FetchHomeCardsUseCase
import co.fentetia.atlas.home.cardslist.domain.GetShouldShowSupportChatFabUseCase
import co.fentetia.atlas.home.cardslist.domain.HasMainProductCardStateChangedUseCase
import co.fentetia.atlas.home.cardslist.domain.MainProductCardException
import co.fentetia.atlas.home.cardslist.domain.TriggerScreenViewedAnalyticsUseCase
import co.fentetia.atlas.home.cardslist.presentation.mapper.SupportChatFabUiStateMapper
import co.fentetia.atlas.home.cardslist.presentation.model.LoanCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.PaymentPlanCardModel
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkHandler
import co.fentetia.atlas.home.sdui.hometab.SDUIHomeCardsListViewModel
import co.fentetia.atlas.loans.card.model.isLate
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.isUpgradeRequired
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.chat.domain.SupportChatMessageCountUseCase
import co.fentetia.utilities.work.SafeWorkManagerHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import co.fentetia.atlas.home.cardslist.presentation.model.HomeCardModel
import co.fentetia.atlas.home.common.presentation.supportchat.SupportChatFabUiState

class HomeCardsListViewModel(
  private val workManagerHolder: SafeWorkManagerHolder,
  private val securitySettings: SecuritySettings,
  private val fetchHomeCardsUseCase: FetchHomeCardsUseCase,
  private val deeplinkHandler: HomeDeeplinkHandler,
  private val triggerScreenViewedAnalyticsUseCase: TriggerScreenViewedAnalyticsUseCase,
  private val hasMainProductCardStateChangedUseCase: HasMainProductCardStateChangedUseCase,
  supportChatMessageCountUseCase: SupportChatMessageCountUseCase,
  supportChatFabUiStateMapper: SupportChatFabUiStateMapper,
  private val getShouldShowSupportChatFabUseCase: GetShouldShowSupportChatFabUseCase,
  private val mainCardProgressStatusProvider: MainCardProgressStatusProvider,
) : BaseHomeCardsListViewModel() {

  /**
   * Written only by updateIsOverDue; the mapper combines it with the unread message count into
   * uiStateLiveData.
   */
  private val supportChatFabVisible = MutableStateFlow(false)

  /**
   * The mapped flow is collected in viewModelScope's context while the LiveData has active
   * observers.
   */
  private val uiStateLiveData: LiveData<SupportChatFabUiState> =
    supportChatFabUiStateMapper.map(supportChatFabVisible, supportChatMessageCountUseCase.execute())
      .asLiveData(viewModelScope.coroutineContext)


  /**
   * Holds the last published list; updateCards reads it as the previous state before it replaces
   * it.
   */
  private val cardsLiveData = MutableLiveData<List<HomeCardModel>>()

  override val dismissEvents: LiveData<List<HomeCardModel>>
    get() = cardsLiveData

  private val transientEvents = SingleLiveEvent<TransientHomeEvents>()
  override val moneyEvents: SingleLiveEvent<TransientHomeEvents>
    get() = transientEvents

  /**
   * Receives the person id when fetching the LPS card fails; exposed as lpsSyncRetryEvents.
   */
  private val navEvents = SingleLiveEvent<Long>()
  override val lpsSyncRetryEvents: SingleLiveEvent<Long>
    get() = navEvents

  private val deeplinkEvents = MutableLiveData<Boolean>()

  /**
   * Reading this forces the lazy value, so the first access is what sets up WorkManager.
   */
  override val screenState: LiveData<List<WorkInfo>>
    get() = promoSendWorkInfos.value

  override val loadingState: LiveData<SupportChatFabUiState>
    get() = uiStateLiveData

  /**
   * Created on first read. If WorkManager setup throws IllegalStateException, observers get a
   * LiveData holding null, which updateCardIfPromoSendWorkerFinished treats as no pending work.
   */
  private val promoSendWorkInfos: Lazy<LiveData<List<WorkInfo>>> = lazy {
    try {
      val workManager = workManagerHolder.getOrInitializeWorkManager()
      workManager.getWorkInfosByTagLiveData(SDUIHomeCardsListViewModel.PROMO_SEND_WORK)
    } catch (e: IllegalStateException) {
      ExceptionLogger.reportException(
        this,
        e,
        "Work manager initialization failure"
      )
      MutableLiveData<List<WorkInfo>>(null)
    }
  }

  /**
   * receiveAsFlow hands each effect to a single collector, and a full buffer makes send suspend.
   */
  private val effectChannel = Channel<UiEffect>(Channel.BUFFERED)
  override val errorState = effectChannel.receiveAsFlow()

  /**
   * Stays false until promo work is done; until then onRefreshNeeded does nothing, and once set it
   * is never cleared.
   */
  private var cardsLoaded = false

  /**
   * Set by onResume and cleared by the next refresh, so each resume tracks at most one screen view
   * regardless of card changes.
   */
  private var shouldTrackScreenView = false

  private val deeplinkJobs = ArrayList<Job>()

  /**
   * Both are no-ops until a fetch failure replaces them, so showError and reload do nothing before
   * any failure.
   */
  private var errorHandler: (Throwable) -> Unit = {}
  private var reloadAction: () -> Unit = {}


  init {
    viewModelScope.launch {
      // Forwards every deeplink event for the whole life of viewModelScope, independent of
      // onPause.
      deeplinkHandler.eventFlow.collect { event -> emitEffect(UiEffect.HandleHomeDeepLinkEvent(event)) }
    }
  }

  private fun findMainProductCard(cardsList: List<HomeCardModel>): MainProductCardModel? {
    // Returns the first main product card in list order, or null when the list has none.
    return cardsList.filterIsInstance<MainProductCardModel>().firstOrNull()
  }

  override fun showError(throwable: Throwable) = errorHandler(throwable)

  override fun reload() = reloadAction()

  override fun markRewardsShown() {
    onRefreshNeeded()
  }

  /**
   * For example, states [SUCCEEDED, RUNNING] return early because RUNNING is not finished, while a
   * null or empty list counts as done.
   */
  override fun updateCardIfPromoSendWorkerFinished(workInfos: List<WorkInfo>?) {
    // Cards are loaded only once no work is pending
    val allWorkFinished = workInfos.isNullOrEmpty() || workInfos.all { it.state.isFinished }

    if (!allWorkFinished) return
    cardsLoaded = true
    onRefreshNeeded()
  }

  private fun emitEffect(effect: UiEffect) {
    // Launched so the caller never suspends when the channel buffer is full.
    viewModelScope.launch {
      effectChannel.send(effect)
    }
  }

  private fun onRefreshNeeded() {
    if (!cardsLoaded) return
    viewModelScope.launch {
      updateCards()
    }
  }

  override fun onPause() {
    // Jobs are only cancelled here; onResume starts listening again.
    deeplinkJobs.forEach { it.cancel() }
  }

  override fun onResume() {
    // Set before the refresh so that refresh records a screen view.
    shouldTrackScreenView = true
    onRefreshNeeded()
    deeplinkHandler.startListeningForDeeplinks(
      viewModelScope,
      deeplinkJobs,
      deeplinkEvents,
      disposables
    )
  }

  private suspend fun updateIsOverDue(mainProductCard: MainProductCardModel?) {
    // Example: an LpsCardModel whose account status is not Drawn fails the cast, giving false; a
    // PaymentPlanCardModel shows the FAB whenever the use case allows it.
    supportChatFabVisible.value =
      getShouldShowSupportChatFabUseCase.shouldShowSupportChatFab && when (mainProductCard) {
        is LoanCardModel -> mainProductCard.loanCardStatus.isLate()
        is LpsCardModel -> (mainProductCard.data.accountStatus as? AccountStatus.Drawn)?.isDelinquent == true
        is PaymentPlanCardModel -> true
        null -> false
      }
  }

  private suspend fun updateCards() {
    // Progress stays visible until the cards and FAB state have been published below.
    mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)

    // The failure callback captures this throwable, and the installed errorHandler ignores its own
    // argument and branches on the captured one.
    val cards = fetchHomeCardsUseCase.execute { throwable ->
      reloadAction = ::onRefreshNeeded
      errorHandler = { _ ->
        when {
          // Order matters: the upgrade check runs before the context checks, and the bare
          // MainProductCardException branch must stay after the specific contexts.
          throwable is MainProductCardException && throwable.errorType.isUpgradeRequired ->
            emitEffect(NavEvent.LpsUpgradeRequired)

          throwable is MainProductCardException && throwable.exceptionContext == MainProductCardException.ExceptionContext.GET_LPS_CARD ->
            navEvents.postValue(securitySettings.personId)

          throwable is MainProductCardException && throwable.exceptionContext == MainProductCardException.ExceptionContext.SYNC_PRODUCT -> {
            reloadAction = ::onRefreshNeeded
            emitEffect(NavEvent.ErrorWithReload(throwable))
          }

          // Other main product card failures are not surfaced
          throwable is MainProductCardException -> Unit

          else -> {
            reloadAction = ::onRefreshNeeded
            emitEffect(NavEvent.ErrorWithReload(throwable))
          }
        }
      }

      // Sends the cause when there is one, otherwise the throwable itself.
      emitEffect(NavEvent.ErrorWithDelegate(throwable.cause ?: throwable))
    }

    val mainCardState = findMainProductCard(cards)
    // Must run before cardsLiveData is overwritten below, or previous and current would be the
    // same list.
    val previousState = findMainProductCard(cardsLiveData.value.orEmpty())
    val hasStateChanged = hasMainProductCardStateChangedUseCase.hasStateChanged(
      mainCardState,
      previousState
    )

    // Clears any pending transient event before the new list is published.
    transientEvents.value = null
    cardsLiveData.value = cards

    // After a resume the view is tracked even if nothing changed; later refreshes track only on a
    // state change, and without a main card the flag is still cleared.
    if (shouldTrackScreenView || hasStateChanged) {
      shouldTrackScreenView = false
      mainCardState?.let(triggerScreenViewedAnalyticsUseCase::trackScreenViewed)
    }

    updateIsOverDue(mainCardState)

    mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)

    // Runs only after the new cards are published and progress is hidden.
    deeplinkHandler.observeForPostDisbursalNavigation()
  }
}
