package co.fentetia.legacy.home.cardslist.presentation

import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.model.TabModel
import co.fentetia.news.domain.NewsBannerType

/**
 * The older home's cards screen as its presenter sees it (no file held it; written from
 * HomeCardsPresenter's calls and HomeCardsFragment's overrides): the cards as one list or in tabs,
 * the news banner, and the progress and errors of a load.
 */
interface HomeCardsView : ProgressIndicator, ErrorDisplayer {
    fun showNewsBanner(newsBannerType: NewsBannerType)
    fun reloadCards()
    fun showTabs(homeTabs: List<TabModel>)
    fun showCards(cards: List<List<String>>)
    fun onTabsUpdated(isCycTutorialShown: Boolean, homeTabs: List<TabModel>)
    fun onTabsLoaded(shouldOpenCycTab: Boolean, homeTabs: List<TabModel>)
}
