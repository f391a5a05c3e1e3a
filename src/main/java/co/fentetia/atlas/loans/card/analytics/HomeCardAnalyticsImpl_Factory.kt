/*
 * Builds a new HomeCardAnalyticsImpl on every get(), fetching LoanCardsConfig from the provider
 * each time. The config module factory is stored as a Provider<LoanCardsConfig>, so it must
 * implement that type.
 */
package co.fentetia.atlas.loans.card.analytics

import co.fentetia.atlas.loans.card.config.LoanCardsConfig
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCardsConfigFactory
import ns.Factory
import ns.Provider

class HomeCardAnalyticsImpl_Factory(
    loanCardsConfig: LoansConfigModule_ProvideLoansCardsConfigFactory
) : Factory<HomeCardAnalyticsImpl> {

    private val loanCardsConfig: Provider<LoanCardsConfig> = loanCardsConfig

    override fun get(): HomeCardAnalyticsImpl = HomeCardAnalyticsImpl(loanCardsConfig.get())

    companion object
}
