/*
 * Supplies LpsBorrowingHistoryUiModelMapperImpl for injection. It pulls the money formatter, the
 * line details config and the string resolver from their providers on every get(), so each call
 * builds a fresh mapper.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory

import dagger.internal.Factory
import dagger.internal.Provider

public class LpsBorrowingHistoryUiModelMapperImpl_Factory(
  moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
  lineDetailsUiConfigProvider: LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory,
  stringResourceResolverProvider: StringResourceResolver_Factory,
) : Factory<LpsBorrowingHistoryUiModelMapperImpl> {
  /**
   * The fields are declared in a different order from the constructor parameters; get() passes
   * named arguments, so the order does not matter.
   */
  private val stringResourceResolverProvider: Provider<StringResourceResolver> = stringResourceResolverProvider
  /**
   * The out projection lets this field hold a provider of any LpsMoneyFormatter subtype, such as
   * the formatter implementation's factory.
   */
  private val moneyFormatterProvider: Provider<out LpsMoneyFormatter> = moneyFormatterProvider
  private val lineDetailsUiConfigProvider: Provider<LpsLineDetailsUiConfig> = lineDetailsUiConfigProvider

  public override fun `get`(): LpsBorrowingHistoryUiModelMapperImpl =
      newInstance(stringResourceResolver = stringResourceResolverProvider.`get`(),
      moneyFormatter = moneyFormatterProvider.`get`(), lineDetailsUiConfig = lineDetailsUiConfigProvider.`get`())

  public companion object {
    // The parameters follow the mapper constructor's positional order: formatter, config,
    // resolver.
    @JvmStatic
    public fun newInstance(
      moneyFormatter: LpsMoneyFormatter,
      lineDetailsUiConfig: LpsLineDetailsUiConfig,
      stringResourceResolver: StringResourceResolver,
    ): LpsBorrowingHistoryUiModelMapperImpl = LpsBorrowingHistoryUiModelMapperImpl(moneyFormatter,
        lineDetailsUiConfig, stringResourceResolver)
  }
}
