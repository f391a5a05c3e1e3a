package co.fentetia.legacy.home.cardslist.presentation

/**
 * The older home cards' presenter as its screen calls it (no file held it; written from
 * HomeCardsFragment's calls and HomeCardsPresenter's overrides).
 */
interface HomeCardsPresenterContract {
    var view: HomeCardsView
    fun showCycTutorial()
    fun openHooks()
    fun clearOpenCycTab()
    fun completeCycLoanRequest()
    fun onRefreshRequested()
    fun onStart()
    fun onStop()
}

/** Makes the presenter for the screen that hands itself in (no file held it; written from HomeCardsFragment's call). */
interface HomeCardsPresenterFactory {
    fun create(view: HomeCardsView): HomeCardsPresenterContract
}
