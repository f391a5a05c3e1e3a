/*
 * Builds a new LoanOfferInteractorImpl on each get call, from the data source provider and the
 * home navigator factory.
 */
package co.fentetia.atlas.loans.core.loans.domain

import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSource
import co.fentetia.navigation.presentation.HomeNavigator
import ns.Factory
import ns.Provider2

class LoanOfferInteractorImpl_Factory(
    private val dataSourceProvider: Provider2<*>,
    private val homeNavigatorFactory: HomeNavigatorImpl_Factory
) : Factory<LoanOfferInteractorImpl> {
    /**
     * Each value is cast with as, so a provider yielding another type fails here with
     * ClassCastException.
     */
    override fun get(): LoanOfferInteractorImpl {
        return LoanOfferInteractorImpl(
            dataSource = dataSourceProvider.get() as LoansDataSource,
            navigator = homeNavigatorFactory.get() as HomeNavigator
        )
    }

    companion object
}
