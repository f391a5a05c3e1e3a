/*
 * Shows the home card lists, either as a row of tabs that each carry their own cards or as one
 * flat list when there are no tabs. The cards themselves are drawn by a child CardListFragment
 * that is looked up by tag. The presenter decides which of the two layouts to use through showTabs
 * or showCards. It also asks the fragment to jump to the last tab for the tutorial flow, and
 * requestRefresh starts a reload. The selectedTab and isRefreshing fields are shared by the
 * rebuild, restore and listener code, so that a refresh reopens the tab the user was on.
 */
package co.fentetia.legacy.home.cardslist.presentation

import android.os.Bundle
import android.view.View
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.atlas.home.hometab.presentation.HomeTabContentFragment
import co.fentetia.home.hometab.presentation.HomeTabView
import co.fentetia.legacy.app.R
import co.fentetia.legacy.cards.ussd.UssdCardContract
import co.fentetia.legacy.model.TabModel
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.view.extension.setVisible
import co.fentetia.ussd.adoption.domain.UssdAdoption
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home_cards.cardListContainer
import kotlinx.android.synthetic.main.fragment_home_cards.tab

/**
 * Progress and error display are delegated to the injected ProgressIndicator and ErrorDisplayer,
 * which serve the presenter's loading and showError calls on this view.
 */
class HomeCardsFragment(
    progressIndicator: ProgressIndicator,
    errorDisplayer: ErrorDisplayer,
    presenterFactory: HomeCardsPresenterFactory
) : HomeTabContentFragment(R.layout.fragment_home_cards),
    HomeCardsView,
    ProgressIndicator by progressIndicator,
    ErrorDisplayer by errorDisplayer,
    RefreshableTabContent {

    /**
     * Position 0 is the default tab, and selecting any other position asks the presenter to
     * complete a pending tutorial step.
     */
    private var defaultCardTabIndex = 0
    @Inject
    lateinit var ussdCardPresenter: UssdCardContract.Presenter
    @Inject
    lateinit var tracker: UssdAdoption

    /**
     * A null value means no tab has been chosen yet; the value is kept across tab rebuilds so that
     * a refresh can return to the same index.
     */
    private var selectedTab: Int? = null
    /**
     * This flag is set by requestRefresh, read by the tab listener to skip reacting while tabs are
     * rebuilt, and cleared once the rebuild finishes.
     */
    private var isRefreshing = false
    private val cardListTag = "CardListFragment"

    /**
     * The request key and bundle are ignored, because any result under the registered key only
     * forwards to the presenter.
     */
    private fun onDialogResult(requestKey: String, bundle: Bundle) {
        getPresenter().openHooks()
    }

    /**
     * This throws if no fragment with cardListTag is attached, so it is only usable after the
     * transaction in onViewCreated has run.
     */
    private fun getCardListFragment(): CardListRefreshHost =
        childFragmentManager.findFragmentByTag(cardListTag) as CardListFragment

    /**
     * The presenter is created lazily, so the factory receives this fragment only on first use and
     * not during construction.
     */
    private val presenterLazy = lazy { presenterFactory.create(this) }

    private fun getPresenter(): HomeCardsPresenterContract = presenterLazy.value

    private fun selectLastTab(homeTabs: List<TabModel>) {
        selectedTab = homeTabs.lastIndex
        // The elvis return only satisfies the nullable type, since selectedTab was just assigned.
        tab.selectTab(tab.getTabAt(selectedTab ?: return))
        getCardListFragment().showCards(homeTabs.last().cards)
    }

    /**
     * On the first load the first tab's cards are shown without selecting a tab; during a refresh
     * the stored index is reused, or it falls back to 0 when none was stored.
     */
    private fun restoreTabSelection(homeTabs: List<TabModel>) {
        if (selectedTab == null && !isRefreshing) {
            getCardListFragment().showCards(homeTabs.firstOrNull()?.cards ?: emptyList())
            selectedTab = defaultCardTabIndex
        } else if (isRefreshing) {
            selectedTab?.let { storedIndex ->
                if (storedIndex != defaultCardTabIndex) {
                    getPresenter().completeCycLoanRequest()
                }
                getCardListFragment().showCards(homeTabs[storedIndex].cards)
            } ?: run {
                getCardListFragment().showCards(homeTabs.firstOrNull()?.cards ?: emptyList())
                selectedTab = defaultCardTabIndex
            }

            // The flag is cleared before selectTab, and because selectedTab already equals the
            // target position, a listener's guard skips a second showCards.
            isRefreshing = false

            tab.selectTab(tab.getTabAt(selectedTab ?: return))
        }
    }

    private fun rebuildTabs(homeTabs: List<TabModel>) {
        // Tabs are rebuilt in the order of homeTabs, so a tab position maps directly to an index
        // in that list.
        tab.removeAllTabs()
        homeTabs.forEach { tabModel ->
            tab.addTab(tab.newTab().setText(tabModel.title))
        }

        restoreTabSelection(homeTabs)
        registerTabListener(homeTabs)

        isRefreshing = false
    }

    private fun registerTabListener(homeTabs: List<TabModel>) {
        // Clearing first stops listeners from piling up across rebuilds, and the new listener
        // captures this call's homeTabs for its position lookups.
        tab.clearOnTabSelectedListeners()
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position != defaultCardTabIndex) {
                    getPresenter().completeCycLoanRequest()
                }
                // Reselecting the stored position, or any selection during a refresh, leaves the
                // shown cards unchanged.
                if (!isRefreshing && (selectedTab == null || selectedTab != tab.position)) {
                    selectedTab = tab.position
                    selectedTab?.let {
                        getCardListFragment().showCards(homeTabs[it].cards)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun showNewsBanner(newsBannerType: NewsBannerType) =
        getCardListFragment().showNewsBanner(newsBannerType)

    override fun reloadCards() = getCardListFragment().reloadCards()

    override fun showTabs(homeTabs: List<TabModel>) {
        (parentFragment as? HomeTabView)?.onCardsContentLoaded()
        tab.setVisible(true)
        (parentFragment as? HomeTabView)?.onTabsShown()
        rebuildTabs(homeTabs)
    }

    /**
     * This is the flat layout, used when the loaded model has no tabs, so the tab strip is hidden.
     */
    override fun showCards(cards: List<List<String>>) {
        (parentFragment as? HomeTabView)?.onCardsContentLoaded()
        tab.setVisible(false)
        (parentFragment as? HomeTabView)?.onTabsHidden()
        getCardListFragment().showCards(cards)
    }

    /**
     * The last tab is opened and the tutorial started only when it has not been shown before.
     */
    override fun onTabsUpdated(isCycTutorialShown: Boolean, homeTabs: List<TabModel>) {
        if (!isCycTutorialShown) {
            selectLastTab(homeTabs)
            getPresenter().showCycTutorial()
        }
    }

    override fun requestRefresh() {
        isRefreshing = true
        getPresenter().onRefreshRequested()
    }

    override fun onTabsLoaded(shouldOpenCycTab: Boolean, homeTabs: List<TabModel>) {
        if (shouldOpenCycTab) {
            getPresenter().clearOpenCycTab()
            selectLastTab(homeTabs)
        }
    }

    override fun onStart() {
        super.onStart()
        getPresenter().onStart()
    }

    override fun onStop() {
        super.onStop()
        getPresenter().onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val transaction = childFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        // Replacing the fragment under cardListTag is what lets getCardListFragment find the child
        // later.
        transaction.replace(
            cardListContainer.id,
            CardListFragment::class.java,
            null,
            cardListTag
        )
        transaction.commit()
        // The listener is tied to the view's lifecycle, so it stops receiving dialog results once
        // the view is destroyed.
        activity?.supportFragmentManager
            ?.setFragmentResultListener(
                "cycDialogResult",
                viewLifecycleOwner
            ) { requestKey, bundle -> onDialogResult(requestKey, bundle) }
    }
}
