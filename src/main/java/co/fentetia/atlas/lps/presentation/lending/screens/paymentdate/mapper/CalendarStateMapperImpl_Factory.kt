/*
 * Dagger factory for CalendarStateMapperImpl. Each call to get pulls a config from the provider
 * and hands it to newInstance, which runs the constructor. Every call therefore returns a new
 * mapper instance.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLendingPaymentDateUiConfigFactory
import co.fentetia.atlas.lps.presentation.lending.config.LendingPaymentDateUiConfig

import dagger.internal.Factory
import dagger.internal.Provider

class CalendarStateMapperImpl_Factory(
    configProvider: LpsUiConfigModule_ProvideLendingPaymentDateUiConfigFactory
) : Factory<CalendarStateMapperImpl> {
    /**
     * Keeps the concrete config factory typed as a Provider, which is the type get reads from.
     */
    private val configProvider: Provider<LendingPaymentDateUiConfig> = configProvider

    override fun get(): CalendarStateMapperImpl {
        return newInstance(configProvider.get())
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach newInstance on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(config: LendingPaymentDateUiConfig): CalendarStateMapperImpl {
            return CalendarStateMapperImpl(config)
        }
    }
}
