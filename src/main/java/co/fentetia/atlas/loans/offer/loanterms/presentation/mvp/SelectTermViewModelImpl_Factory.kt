/*
 * Builds SelectTermViewModelImpl. get calls navigatorFactory.get() on every call and passes the
 * result to newInstance, which can also be called directly with any LoanOfferNavigator.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import co.fentetia.atlas.loans.offer.common.data.LoanOfferNavigatorImpl_Factory
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import ns.d_2

internal class SelectTermViewModelImpl_Factory(
    private val navigatorFactory: LoanOfferNavigatorImpl_Factory
) : d_2<SelectTermViewModelImpl> {

    override fun get(): SelectTermViewModelImpl {
        return newInstance(
            navigatorFactory.get()
        )
    }

    companion object {
        fun newInstance(navigator: LoanOfferNavigator): SelectTermViewModelImpl =
            SelectTermViewModelImpl(navigator)
    }

}
