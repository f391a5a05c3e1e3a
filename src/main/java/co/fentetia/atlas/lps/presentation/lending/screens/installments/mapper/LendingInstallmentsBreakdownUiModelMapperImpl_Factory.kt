/*
 * Creates the model mapper on each get call, taking the formatter and the breakdown config from
 * the get results of their own factories at that moment.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLendingBreakdownUiConfigFactory

import ns.d_2

class LendingInstallmentsBreakdownUiModelMapperImpl_Factory(
  private val formatterProvider: LpsMoneyFormatterImpl_Factory,
  private val configProvider: LpsUiConfigModule_ProvideLendingBreakdownUiConfigFactory,
) : d_2<LendingInstallmentsBreakdownUiModelMapperImpl> {
  /**
   * A new mapper instance is built on every call, and nothing is cached here.
   */
  override fun `get`(): LendingInstallmentsBreakdownUiModelMapperImpl =
      LendingInstallmentsBreakdownUiModelMapperImpl(formatterProvider.get(), configProvider.get())

  public companion object
}
