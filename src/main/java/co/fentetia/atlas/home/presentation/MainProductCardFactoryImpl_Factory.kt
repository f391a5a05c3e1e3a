/*
 * Supplies MainProductCardFactoryImpl instances. get() pulls the loan and Lps factories from the
 * held providers and constructs a new PaymentPlanCardFactoryImpl on each call.
 */
package co.fentetia.atlas.home.presentation

import co.fentetia.atlas.loans.card.LoanCardFactory
import co.fentetia.atlas.lps.cards.lpscard.RealLpsCardFactory_Factory
import co.fentetia.payment.plans.impl.ui.PaymentPlanCardFactoryImpl
import ns.d_2
import ns.i_2

class MainProductCardFactoryImpl_Factory(
  private val loanCardFactoryProvider: i_2<LoanCardFactory>,
  private val lpsCardFactoryProvider: RealLpsCardFactory_Factory
) : d_2<MainProductCardFactoryImpl> {
  override fun get(): MainProductCardFactoryImpl =
      MainProductCardFactoryImpl(loanCardFactoryProvider.get(), lpsCardFactoryProvider.get(),
      PaymentPlanCardFactoryImpl())

  companion object {}
}
