/*
 * Produces the minimum cash-in payment by repeating the module's rule inline. Each get() reads the
 * currency and country from their providers, picks the minor-unit minimum, and wraps it with
 * Money.fromMinorUnit.
 */
package co.fentetia.atlas.cashin.dagger.module

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.config.Country
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import ls.b_2
import ns.d_2
import ns.e_2

class CashInAmountModule_ProvideMinimumPaymentAmountFactory(
  module: CashInAmountModule,
  private val currencyProvider: CurrencyModule_ProvidesCurrencyFactory,
  private val countryProvider: e_2<Country>,
) : d_2<Money> {
  override fun get(): Money {
    val currency: Currency = currencyProvider.get()
    val country: Country = countryProvider.get()
    // This is the same table as CashInAmountModule.provideMinimumPaymentAmount; change both
    // together or the two paths will disagree.
    val minimumPaymentMinorUnitAmount: Long = when (country) {
    	Country.PA, Country.GT -> 100L
    	Country.VN -> 1L
    	else -> 1000
    }
    val currencyMoney: Money = Money.fromMinorUnit(minimumPaymentMinorUnitAmount, currency)
    b_2.m(currencyMoney, "Cannot return null from a non-@Nullable @Provides method")
    return currencyMoney
  }

  companion object
}
