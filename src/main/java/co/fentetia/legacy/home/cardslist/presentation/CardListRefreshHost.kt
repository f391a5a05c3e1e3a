package co.fentetia.legacy.home.cardslist.presentation

import co.fentetia.news.domain.NewsBannerType

/**
 * The cards list as the older home's cards screen drives it (no file held it; written from
 * CardListFragment's overrides and HomeCardsFragment's calls, which name two of them otherwise).
 */
interface CardListRefreshHost {
    fun showNewsBanner(newsBannerType: NewsBannerType)
    fun reloadAllCards()
    fun bindCards(cards: List<List<String>>)

    fun showCards(cards: List<List<String>>) = bindCards(cards)
    fun reloadCards() = reloadAllCards()
}

/** A home tab's content that reloads when its tab asks (no file held it; written from HomeCardsFragment). */
interface RefreshableTabContent {
    fun requestRefresh()
}

/** The cards list's parent that reloads the cards on a pull to refresh (no file held it; written from CardListFragment's call). */
interface GlobalPaymentPresenter {
    fun onCardsRefresh()
}
