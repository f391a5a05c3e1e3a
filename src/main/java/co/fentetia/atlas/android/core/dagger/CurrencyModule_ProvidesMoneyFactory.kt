/*
 * Supplies a Money amount derived from the current Currency. The Currency is fetched from its
 * provider on each get call. The amount is built by the static provideMoney, which the generated
 * graph can also call directly.
 */
package co.fentetia.atlas.android.core.dagger

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import ls.b_2
import ns.d_2
import ns.i_2

class CurrencyModule_ProvidesMoneyFactory(
    moduleParam: CurrencyModule,
    currencyProviderParam: CurrencyModule_ProvidesCurrencyFactory
) : d_2<Money> {
    val module: CurrencyModule
    val currencyProvider: i_2<Currency>

    init {
        module = moduleParam
        currencyProvider = currencyProviderParam
    }

    override fun get(): Money {
        val currency: Currency = currencyProvider.get()
        return provideMoney(module, currency)
    }

    companion object {
        @JvmStatic
        fun provideMoney(module: CurrencyModule, currency: Currency): Money {
            // Integer division first, then conversion to Double. With a multiplier of 100,
            // 9223372036854775807 / 100 gives 92233720368547758, which the Double conversion may
            // round before it is used as the major-unit amount.
            val money = Money.fromMajorUnit((Long.MAX_VALUE / currency.multiplier).toDouble(), currency)
            b_2.m(money, "Cannot return null from a non-@Nullable @Provides method")
            return money
        }
    }
}
