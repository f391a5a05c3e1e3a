/*
 * Drives the home screen's bottom tabs: it loads the tab list once, tracks which tab is active,
 * logs each switch to analytics and forwards one-off navigation effects. The init coroutine checks
 * the information-architecture flag, builds the tab pool and publishes a Loaded state with every
 * tab inactive and no active tab. It then listens for incoming navigation to each tab in the pool.
 * Every switch goes through switchTabAndLog, which suspends until the state is loaded, so
 * restoreSelectedTab or selectTab may be called before loading finishes. Button handlers log a
 * screen event and emit a UiEffect through the shared flow.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.domain.usecase.GetVisibleTabsUseCase
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCase
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationAnalytics
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeAnalytics
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeStorage
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.toAnalyticsName
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.ReceiveNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeTabsNavigationViewModelImpl(
    private val storage: HomeTabsNavigationStateStorage,
    private val analytics: HomeTabsNavigationAnalytics,
    private val brazeAnalytics: HomeTabsNavigationBrazeAnalytics,
    private val defaultTab: Tab?,
    private val receiveNavigation: ReceiveNavigation,
    private val learnTabUiConfig: LearnTabUiConfig?,
    private val isInformationArchitectureEnabledUseCase: IsInformationArchitectureEnabledUseCase,
    private val getVisibleTabsUseCase: GetVisibleTabsUseCase,
    private val tabUiStateMapper: TabUiStateMapper,
) : HomeTabsNavigationViewModel() {

    /**
     * Stays Loading until the init coroutine replaces it with a list of tabs; switches wait on
     * this flow for that change.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * No replay or buffer, so an effect emitted while nobody collects uiEffects is dropped rather
     * than delivered later.
     */
    private val _uiEffects = MutableSharedFlow<UiEffect>()

    private val navigationJobs = mutableListOf<Job>()

    // ─────────────────────────────────────────────────────────────────────────────
    //region init — gate on feature flag, load tabs, register screen receivers
    // ─────────────────────────────────────────────────────────────────────────────

    init {
        viewModelScope.launch {
            // The flag picks both the tab source and the UiState variant below.
            val iaEnabled = isInformationArchitectureEnabledUseCase.isEnabled()

            val tabPool =
                if (iaEnabled) {
                    getVisibleTabsUseCase.execute()
                } else {
                    // Legacy order is HOME, then LEARN only when the config exists and supports
                    // it, then PROFILE; a null learnTabUiConfig leaves LEARN out.
                    buildList {
                        add(Tab.HOME)
                        if (learnTabUiConfig?.isLearnTabSupported == true) {
                            add(Tab.LEARN)
                        }
                        add(Tab.PROFILE)
                    }
                }

            // activeTab starts null, so a later restoreSelectedTab goes on to pick a tab.
            _uiState.update {
                if (iaEnabled) {
                    UiState.InformationArchitecture(
                        activeTab = null,
                        availableTabs = tabPool.mapToUiStates(),
                    )
                } else {
                    UiState.Legacy(
                        activeTab = null,
                        availableTabs = tabPool.mapToUiStates(),
                    )
                }
            }

            // Receivers are registered only for tabs in the pool, so navigation to an absent tab
            // is not observed here.
            for (tab in tabPool) {
                when (tab) {
                    // Switch to the matching tab whenever its navigation is received.
                    Tab.LEARN ->
                        onNavigationOf(Navigation.LearnTab) {
                            selectTab(Tab.LEARN)
                        }
                    Tab.PROFILE ->
                        onNavigationOf(Navigation.ProfileTab) {
                            selectTab(Tab.PROFILE)
                        }
                    Tab.GROWTH ->
                        onNavigationOf(Navigation.GrowthHubTab) {
                            selectTab(Tab.GROWTH)
                        }
                    Tab.WALLET ->
                        onNavigationOf(Navigation.WalletTab) {
                            selectTab(Tab.WALLET)
                        }
                    Tab.CREDIT,
                    Tab.HOME,
                    -> {
                        // no-op
                    }
                }
            }
        }
    }

    /**
     * Every tab starts in its inactive look; withSelectedTab remaps tabs later as they change.
     */
    private fun List<Tab>.mapToUiStates() = map { tab -> tabUiStateMapper.mapTabState(tab, isActive = false) }

    /**
     * Each emission of observe(item) runs the callback, and the action value is ignored. The job
     * lives in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    private fun onNavigationOf(
        item: Navigation,
        callback: () -> Unit,
    ) {
        val job =
            viewModelScope.launch {
                receiveNavigation
                    .observe(item)
                    .collect { action ->
                        callback()
                    }
            }

        navigationJobs.add(job)
    }

    /**
     * Only the new and previous tabs are remapped; the rest keep their objects. Example: HOME
     * active and LEARN selected gives HOME inactive, LEARN active and PROFILE unchanged.
     * Reselecting the active tab remaps it as active.
     */
    private fun List<TabUiState>.withSelectedTab(
        previousTab: Tab?,
        activeTab: Tab,
    ): List<TabUiState> =
        map { tabUiState ->
            if (tabUiState.tab == activeTab || tabUiState.tab == previousTab) {
                tabUiStateMapper.mapTabState(tabUiState.tab, isActive = tabUiState.tab == activeTab)
            } else {
                tabUiState
            }
        }
    // endregion

    override val uiEffects: SharedFlow<UiEffect>
        get() = _uiEffects

    override val uiState: StateFlow<UiState>
        get() = _uiState

    /**
     * Logs before emitting, so the event is recorded even if no collector receives the effect.
     */
    override fun onHelpCenterClicked() {
        analytics.logScreenEvent("help_center")
        emitEffect(UiEffect.NavigateToHelpCenter)
    }

    override fun onProfileClicked() {
        analytics.logScreenEvent(Tab.PROFILE.toAnalyticsName())
        emitEffect(UiEffect.NavigateToProfile)
    }

    /**
     * Selects the stored tab, else the default tab, else [Tab.HOME], unless a tab is already active.
     */
    override fun restoreSelectedTab() {
        // Returns early only when the state is loaded and has an active tab; while Loading, the
        // check fails and the switch goes ahead and waits for loading.
        if ((_uiState.value as? UiState.Loaded)?.activeTab != null) {
            return
        }
        // Example: with nothing stored and a null defaultTab, HOME is selected.
        val tab = storage.activeTab ?: defaultTab ?: Tab.HOME
        switchTabAndLog(tab)
    }

    /**
     * Swap the visible bottom-nav tab to [requestedTab].
     */
    override fun selectTab(requestedTab: Tab) {
        // Runs asynchronously, so uiState has not changed yet when this returns.
        switchTabAndLog(requestedTab)
    }

    override fun onBackClicked() = navigateBack()

    override fun navigateBack() {
        throw NotImplementedError()
    }

    /**
     * Launched so that callers need not suspend while emit waits for collectors.
     */
    private fun emitEffect(uiEffect: UiEffect) {
        viewModelScope.launch {
            _uiEffects.emit(uiEffect)
        }
    }

    private fun switchTabAndLog(tab: Tab) {
        // All steps below run in order inside one coroutine, so logging and the state update
        // happen after loading is done.
        viewModelScope.launch {
            // Take only after the loader has populated availableTabs — otherwise a call before init's
            // load resolves would see the Loading state.
            val loaded =
                _uiState
                    .filterIsInstance<UiState.Loaded>()
                    .first()
            // A tab outside availableTabs makes the coroutine fail with IllegalArgumentException
            // before any logging or state change.
            require(loaded.containsTab(tab)) {
                "Can't switch to tab $tab, it's not in availableTabs: ${loaded.availableTabs}"
            }

            analytics.logScreenEvent(tab.toAnalyticsName())

            val brazeStorage = brazeAnalytics.storage
            // HOME is logged to Braze on every switch. The other tabs are logged only when
            // brazeStorage.storeIfChanged allows it for their key.
            when (tab) {
                Tab.LEARN ->
                    if (brazeStorage.storeIfChanged(HomeTabsNavigationBrazeStorage.Key.LEARN)) {
                        brazeAnalytics.logEvent("View Learn Tab")
                    }
                Tab.PROFILE ->
                    if (brazeStorage.storeIfChanged(HomeTabsNavigationBrazeStorage.Key.PROFILE)) {
                        brazeAnalytics.logEvent("View Profile Tab")
                    }
                Tab.HOME ->
                    brazeAnalytics.logEvent("View: Home Screen")
                Tab.CREDIT ->
                    if (brazeStorage.storeIfChanged(HomeTabsNavigationBrazeStorage.Key.CREDIT)) {
                        brazeAnalytics.logEvent("View Credit Tab")
                    }
                Tab.GROWTH ->
                    if (brazeStorage.storeIfChanged(HomeTabsNavigationBrazeStorage.Key.GROWTH)) {
                        brazeAnalytics.logEvent("View Growth Tab")
                    }
                Tab.WALLET ->
                    if (brazeStorage.storeIfChanged(HomeTabsNavigationBrazeStorage.Key.WALLET)) {
                        brazeAnalytics.logEvent("View Wallet Tab")
                    }
            }

            // update retries the lambda if the state changes concurrently, so the previous tab is
            // read from the latest state.
            _uiState.update { currentState ->
                when (currentState) {
                    is UiState.InformationArchitecture ->
                        UiState.InformationArchitecture(
                            activeTab = tab,
                            availableTabs =
                                currentState.availableTabs.withSelectedTab(
                                    previousTab = currentState.activeTab,
                                    activeTab = tab,
                                ),
                        )
                    is UiState.Legacy ->
                        UiState.Legacy(
                            activeTab = tab,
                            availableTabs =
                                currentState.availableTabs.withSelectedTab(
                                    previousTab = currentState.activeTab,
                                    activeTab = tab,
                                ),
                        )
                    // Keeps the state unchanged; this case is not expected, since the coroutine
                    // only gets here after waiting for a loaded state.
                    UiState.Loading -> currentState
                }
            }
        }
    }
}
