/*
 * Supplies the currency symbol string qualified as BalanceString for the enter-cash-in-amount
 * screen, choosing the symbol form from the current Platform.
 */
package co.fentetia.cashin.dagger.module

import co.fentetia.cashin.dagger.BalanceString
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.presentation.utils.currencymapper.currencySign
import co.fentetia.common.core.presentation.utils.currencymapper.displaySign
import co.fentetia.platform.Platform
import co.fentetia.platform.Platform.LEGACY
import dagger.Module
import dagger.Provides

@Module
interface EnterCashInAmountPresentationModule
{
    /*FACTORIES*/
    companion object
    {
        @Provides
        @BalanceString
        fun providePlatformCurrency(
            platform: Platform,
            currency: Currency
        ): String
        {
            // Only LEGACY gets currencySign; every other Platform value falls through to
            // displaySign, so a newly added platform gets displaySign by default.
            return when (platform)
            {
                LEGACY -> currency.currencySign
                else -> currency.displaySign
            }
        }
    }
}
