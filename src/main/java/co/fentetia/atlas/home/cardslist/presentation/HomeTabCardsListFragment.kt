/*
 * Supplies the home tab's cards list screen with its HomeCardsListViewModel. The view model
 * factory is used only by the viewModels delegate. The constructor passes progressIndicator,
 * cardsFactory, contactCustomerSupportLayout, loanCardFactory and lpsSyncRetryIntentFactory
 * unchanged to the HomeCardsListFragment base class.
 */
package co.fentetia.atlas.home.cardslist.presentation

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.core.presentation.syncretry.LpsSyncRetryIntentFactory
import co.fentetia.atlas.home.presentation.HomeCardsFactory
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportLayout
import co.fentetia.atlas.loans.card.LoanCardFactory
import co.fentetia.common.presentation.mvp.MvpView
import errors.ErrorDisplayer

class HomeTabCardsListFragment(
    progressIndicator: MvpView,
    errorDisplayer: ErrorDisplayer,
    viewModelFactory: ViewModelProvider.Factory,
    cardsFactory: HomeCardsFactory,
    contactCustomerSupportLayout: ContactCustomerSupportLayout,
    loanCardFactory: LoanCardFactory,
    lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactory,
) :
    HomeCardsListFragment(
        progressIndicator,
        cardsFactory,
        contactCustomerSupportLayout,
        loanCardFactory,
        lpsSyncRetryIntentFactory
    ) {
    /**
     * The delegate builds the view model on first access and scopes it to this fragment, so later
     * reads return the same instance.
     */
    private val viewModelLazy = viewModels<HomeCardsListViewModel> { viewModelFactory }

    /**
     * Reading the lazy value before the fragment is attached throws, because the delegate needs
     * the fragment as its owner.
     */
    override fun getViewModel() = viewModelLazy.value
}
