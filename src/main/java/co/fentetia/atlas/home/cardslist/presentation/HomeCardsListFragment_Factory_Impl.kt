/*
 * Builds a HomeCardsListFragment on each create call. It combines the progress indicator and error
 * displayer that the caller passes in with dependencies that the delegate factory's providers
 * supply at that moment, plus a new HomeSectionsFactory.
 */
package co.fentetia.atlas.home.cardslist.presentation

import co.fentetia.atlas.home.hometab.presentation.HomeTabContentFragment
import co.fentetia.atlas.home.presentation.cards.HomeSectionsFactory
import co.fentetia.common.errorhandling.presentation.WithErrorDisplayer
import co.fentetia.common.presentation.mvp.WithProgressIndicator

public class HomeCardsListFragment_Factory_Impl : HomeCardsListFragment.Factory {
    private val delegateFactory: HomeCardsListFragment_Factory

    public constructor(delegateFactory: HomeCardsListFragment_Factory) {
        this.delegateFactory = delegateFactory
    }

    /**
     * Arguments are positional, so their order must match HomeCardsListFragment's constructor.
     * Each call yields a fresh fragment and a fresh HomeSectionsFactory, returned as the
     * HomeTabContentFragment the interface declares.
     */
    public override fun create(
        progressIndicator: WithProgressIndicator,
        errorDisplayer: WithErrorDisplayer
    ): HomeTabContentFragment = HomeCardsListFragment(
        progressIndicator,
        errorDisplayer,
        delegateFactory.viewModelFactoryProvider.get(),
        delegateFactory.homeCardsFactoryProvider.get(),
        HomeSectionsFactory(),
        delegateFactory.contactCustomerSupportLayoutProvider.get(),
        delegateFactory.lpsSyncRetryIntentFactoryProvider.get(),
        delegateFactory.actionableErrorNavigatorProvider.get(),
        delegateFactory.lpsUpgradeRequiredNavigatorProvider.get(),
        delegateFactory.mainProductCardFactoryProvider.get(),
        delegateFactory.mainCardProgressStatusProvider.get(),
        delegateFactory.homeDeeplinkEventHandlerProvider.get()
    )

    public companion object
}
