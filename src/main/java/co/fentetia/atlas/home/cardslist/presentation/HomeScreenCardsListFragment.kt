/*
 * Adds no behaviour to HomeCardsListFragment beyond supplying its view model. Every injected
 * dependency except the view model factory goes straight to the base class, and the factory is
 * used only to build the view model.
 */
package co.fentetia.atlas.home.cardslist.presentation

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.core.presentation.syncretry.LpsSyncRetryIntentFactory
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportLayout
import co.fentetia.atlas.home.presentation.HomeCardsFactory
import co.fentetia.atlas.loans.card.LoanCardFactory
import co.fentetia.common.presentation.mvp.MvpView
import javax.inject.Inject

class HomeScreenCardsListFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory,
    progressIndicator: MvpView,
    cardsFactory: HomeCardsFactory,
    contactCustomerSupportLayout: ContactCustomerSupportLayout,
    loanCardFactory: LoanCardFactory,
    lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactory
) : HomeCardsListFragment(
    progressIndicator,
    cardsFactory,
    contactCustomerSupportLayout,
    loanCardFactory,
    lpsSyncRetryIntentFactory
) {
    /**
     * The viewModels delegate creates the view model lazily on first access through the injected
     * factory. It is scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<HomeCardsListViewModel> { viewModelFactory }
    /**
     * Every call returns that single lazily created instance.
     */
    override fun getCardsViewModel() = viewModel
}
