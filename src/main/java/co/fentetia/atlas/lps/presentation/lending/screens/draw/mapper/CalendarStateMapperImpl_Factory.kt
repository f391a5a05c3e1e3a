/*
 * Supplies CalendarStateMapperImpl for dependency injection. It holds providers for the
 * payment-date config and the money formatter, and on each get() it pulls both values and builds a
 * new mapper.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLendingPaymentDateUiConfigFactory
import co.fentetia.atlas.lps.presentation.lending.config.LendingPaymentDateUiConfig
import dagger.internal.Factory
import dagger.internal.Provider

class CalendarStateMapperImpl_Factory(
    configProvider: LpsUiConfigModule_ProvideLendingPaymentDateUiConfigFactory,
    formatterProvider: LpsMoneyFormatterImpl_Factory,
) : Factory<CalendarStateMapperImpl> {
  /**
   * Typed as the Provider supertype, so get() depends only on Provider.get().
   */
  private val configProvider: Provider<out LendingPaymentDateUiConfig> = configProvider

  private val formatterProvider: Provider<out LpsMoneyFormatter> = formatterProvider

  /**
   * Nothing is cached, so every call returns a separate mapper.
   */
  override fun get(): CalendarStateMapperImpl {
    return newInstance(configProvider.get(), formatterProvider.get())
  }

  companion object {
    @JvmStatic
    fun newInstance(config: LendingPaymentDateUiConfig,
        formatter: LpsMoneyFormatter): CalendarStateMapperImpl {
      return CalendarStateMapperImpl(config, formatter)
    }
  }
}
