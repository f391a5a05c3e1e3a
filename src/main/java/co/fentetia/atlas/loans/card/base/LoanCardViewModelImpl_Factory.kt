/*
 * Builds LoanCardViewModelImpl by hand on each get call. The delegate comes from its factory and
 * the analytics from the provider, while the mapper is a fresh LoanToCardTypeMapperImpl every time
 * rather than an injected one.
 */
package co.fentetia.atlas.loans.card.base

import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.loans.card.analytics.LoanToCardTypeMapperImpl
import co.fentetia.atlas.loans.card.delegates.LoanCardDelegateImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class LoanCardViewModelImpl_Factory (
  private val delegateFactory: LoanCardDelegateImpl_Factory, 
  private val analyticsProvider: Provider<HomeCardAnalytics>
) : Factory<LoanCardViewModelImpl> {
  override fun `get`(): LoanCardViewModelImpl = LoanCardViewModelImpl(
			       delegateFactory.get(), 
			       analyticsProvider.get(),
			       LoanToCardTypeMapperImpl()
			       )

  public companion object 
}
