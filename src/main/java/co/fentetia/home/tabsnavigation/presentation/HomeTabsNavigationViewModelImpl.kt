/*
 * Tracks the home screen's selected tab: a tab is requested through a TabsSwitcher, and only when
 * switchTo returns true are analytics sent and selectedTab updated. Collectors for the profile and
 * learn navigation events run in viewModelScope; onStop cancels them and saves the current tab,
 * and onStart relaunches them if none remain. onStart also picks a first tab when none is
 * selected.
 */
package co.fentetia.home.tabsnavigation.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationAnalytics
import co.fentetia.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeAnalytics
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tabs.TabsSwitcher

internal class HomeTabsNavigationViewModelImpl(
    private val switcher: TabsSwitcher,
    private val stateStorage: StateStorage,
    private val analytics: HomeTabsNavigationAnalytics,
    private val braze: HomeTabsNavigationBrazeAnalytics,
    private val initTab: Tab?,
    private val receiveNavigation: NavigationEvents,
) : HomeTabsNavigationViewModel() {
    override val selectedTab = MutableLiveData<Tab>()
    /**
     * Collector jobs, kept so onStop can cancel them; an empty list makes onStart launch them
     * again.
     */
    private val jobs = mutableListOf<Job>()

    private val hasSelectedTab: Boolean
        get() = selectedTab.value != null

    init {
        onNavigationOf(Navigation.ProfileTab) { requestTab(Tab.PROFILE) }
        onNavigationOf(Navigation.LearnTab) { requestTab(Tab.LEARN) }
    }

    private fun onNavigationOf(
        navigation: Navigation,
        action: () -> Unit,
    ) {
        val job = viewModelScope.launch {
            receiveNavigation.navigationFlow(navigation).collect { action() }
        }
        jobs += job
    }

    private fun saveState() {
        if (hasSelectedTab) {
            stateStorage.save(selectedTab.value!!)
        }
    }

    private fun applyTab(tab: Tab) {
        if (switcher.switchTo(tab)) {
            // A tab-change event needs a previous tab, so the first selection only reports the tab
            // view.
            if (hasSelectedTab) {
                analytics.trackTabChanged(selectedTab.value!!, tab)
            }

            braze.trackTabView(tab)

            selectedTab.value = tab
        }
    }

    override fun requestTab(requestedTab: Tab) {
        applyTab(requestedTab)
    }

    override fun onNavigateBack() {
        if (hasSelectedTab) {
            val tab = selectedTab.value!!
            analytics.trackNavigateBack(tab)
        }
    }

    override fun onStart() {
        if (jobs.isEmpty()) {
            onNavigationOf(Navigation.ProfileTab) { requestTab(Tab.PROFILE) }
            onNavigationOf(Navigation.LearnTab) { requestTab(Tab.LEARN) }
        }
        // Skipped once a tab is set, so a restart keeps the current tab.
        if (!hasSelectedTab) {
            // Saved tab first, then initTab, then HOME; with nothing saved and initTab null, HOME
            // is applied.
            val initialTab = stateStorage.load() ?: initTab ?: Tab.HOME
            applyTab(initialTab)
        }
    }

    override fun onStop() {
        saveState()
        jobs.forEach { it.cancel() }
        jobs.clear()
    }
}
