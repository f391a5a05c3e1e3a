/*
 * Provides the cash-in payment limits to the activity scope: a fixed maximum as a plain Int, and a
 * country-dependent minimum built as Money in the injected currency.
 */
package co.fentetia.atlas.cashin.dagger.module

import co.fentetia.atlas.config.Country
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ActivityScope::class)
class CashInAmountModule {

    @Provides
    fun provideMaximumPaymentAmount(): Int = MAXIMUM_PAYMENT_AMOUNT

    @Provides
    fun provideMinimumPaymentAmount(
        currency: Currency,
        country: Country
    ): Money {
        // Minimums are in minor units: PA and GT get 100, VN gets 1, and every other country, for
        // example MX, falls through to 1000.
        val minimumPaymentMinorUnitAmount: Long = when (country) {
            Country.PA, Country.GT -> 100L
            Country.VN -> 1L
            else -> 1000L
        }
        return Money.fromMinorUnit(minimumPaymentMinorUnitAmount, currency)
    }

    companion object {
        const val MAXIMUM_PAYMENT_AMOUNT = 30
    }
}
