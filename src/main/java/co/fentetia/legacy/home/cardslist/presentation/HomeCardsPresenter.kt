/*
 * Loads the home cards and routes them to the view, either as tabs or as a flat list, and turns
 * load failures into a logout or a retryable error. The tutorial flags in CycTutorialRepository
 * decide when the view jumps to the last tab and when the tutorial starts. After the first
 * successful load, hasLoadedCards makes onStart reuse the view's cards instead of reloading. A
 * coroutine collects help-center navigation events and is cancelled in onStop and restarted in
 * onStart.
 */
package co.fentetia.legacy.home.cardslist.presentation

import co.fentetia.cashout.loansending.domain.CycTutorialRepository
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.core.rx.withLoading
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.hooks.Hooks
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.legacy.data.cards.repository.CardsRepository
import co.fentetia.legacy.model.CardsModel
import co.fentetia.legacy.model.TabModel
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationReceiver
import co.fentetia.news.domain.NewsBannerType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HomeCardsPresenter(
    override var view: HomeCardsView,
    private val cardsRepository: CardsRepository,
    private val logoutPerformer: LogoutPerformer,
    private val cycTutorialRepository: CycTutorialRepository,
    private val hooks: Hooks,
    private val receiveNavigation: NavigationReceiver,
    private val helpCenterNavigator: HelpCenterNavigator
) : BasePresenter(),
    HomeCardsPresenterContract {
    /**
     * This is only assigned when a load returns tabs, and completeCycLoanRequest reads it, so that
     * method requires a tab load to have happened first.
     */
    private lateinit var homeTabs: List<TabModel>
    private var hasLoadedCards: Boolean = false
    private var navigationJob: Job? = null
    /**
     * Main.immediate runs navigation handling on the main thread, and SupervisorJob keeps one
     * failed child from cancelling the scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun showCycTutorial() {
        hooks.startCycTutorial()
        // The tutorial is marked as shown only after hooks starts it.
        cycTutorialRepository.setCycTutorialShown()
    }

    override fun openHooks() {
        hooks.onCycDialogResult()
    }

    override fun clearOpenCycTab() {
        cycTutorialRepository.setShouldOpenCycTab(false)
    }

    override fun completeCycLoanRequest() {
        // The pending flag is cleared after the view is notified, so each pending request produces
        // at most one onTabsUpdated call.
        if (cycTutorialRepository.isCycTutorialPending()) {
            val isCycTutorialShown = cycTutorialRepository.isCycTutorialShown()
            view.onTabsUpdated(isCycTutorialShown, homeTabs)
            cycTutorialRepository.setCycTutorialPending(false)
        }
    }

    private fun loadCards() {
        // The load runs on the IO scheduler and delivers on the main thread with the view's
        // progress indicator shown, and tracking the disposable ties the subscription to
        // BasePresenter.
        val disposable = cardsRepository
            .loadCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(view)
            .subscribe(
                { onCardsLoaded(it) },
                { onCardsError(it) }
            )
        trackDisposable(disposable)
    }

    private fun onCardsLoaded(cardsModel: CardsModel) {
        view.showNewsBanner(NewsBannerType.HOME_TAB)
        // An empty homeTabs list selects the flat layout and leaves homeTabs unassigned.
        if (cardsModel.homeTabs.isEmpty()) {
            view.showCards(cardsModel.cards)
        } else {
            homeTabs = cardsModel.homeTabs
            view.showTabs(homeTabs)
            // This runs after showTabs so that the tabs exist before the view may select the last
            // one.
            view.onTabsLoaded(cycTutorialRepository.shouldOpenCycTab(), homeTabs)
        }
        hasLoadedCards = true
        receiveNavigation()
    }

    private fun onCardsError(error: Throwable) {
        displayErrorOrLogout(error)
    }

    private fun displayErrorOrLogout(error: Throwable) {
        // A network failure offers a retry that reloads, while an unexpected error is logged and
        // its button logs the user out.
        when (error) {
            is InvalidSessionException -> logoutPerformer.performLogout()
            is NetworkErrorException -> view.showError(NoInternetConnectionError, ::onRefreshButtonClicked)
            else -> {
                Logger.logError(this, error)
                view.showError(GeneralError(error), ::onRestartButtonClicked)
            }
        }
    }

    // Opens the help center whenever a Zendesk chat navigation is received.
    private fun receiveNavigation() {
        // The previous job is cancelled so that repeated loads or starts never leave two
        // collectors opening the help center.
        navigationJob?.cancel()
        navigationJob = coroutineScope.launch {
            receiveNavigation
                .observe(Navigation.ZendeskChat)
                .collect {
                    helpCenterNavigator.openHelpCenter()
                }
        }
    }

    fun onRefreshButtonClicked() {
        // The error is hidden before reloading so that the progress indicator replaces it.
        view.hideError()
        loadCards()
    }

    fun onRestartButtonClicked() {
        logoutPerformer.performLogout()
    }

    override fun onRefreshRequested() {
        loadCards()
    }

    override fun onStart() {
        // Once cards have loaded, a restart only refreshes the child list and the banner, and tabs
        // are not reloaded.
        if (hasLoadedCards) {
            receiveNavigation()
            view.reloadCards()
            view.showNewsBanner(NewsBannerType.HOME_TAB)
        } else {
            loadCards()
        }
    }

    override fun onStop() {
        super.onStop()
        // Collection stops while the screen is not started, and onStart relaunches it.
        navigationJob?.cancel()
    }
}
