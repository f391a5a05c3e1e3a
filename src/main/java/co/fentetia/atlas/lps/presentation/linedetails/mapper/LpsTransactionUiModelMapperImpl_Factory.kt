/*
 * Builds an LpsTransactionUiModelMapperImpl from three injected providers. The constructor stores
 * each typed factory as a star-projected Provider. Each get() call pulls one value from each
 * provider, casts it and passes them to the mapper constructor in formatter, config, resolver
 * order.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.Factory
import ns.Provider

public class LpsTransactionUiModelMapperImpl_Factory(
  formatter: LpsMoneyFormatterImpl_Factory,
  config: LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory,
  resourceResolver: StringResourceResolver_Factory,
) : Factory<LpsTransactionUiModelMapperImpl> {
  @JvmField
  public val resourceResolver: Provider<*> = resourceResolver

  @JvmField
  public val config: Provider<*> = config

  @JvmField
  public val formatter: Provider<*> = formatter

  public override fun `get`(): LpsTransactionUiModelMapperImpl {
    // The providers are star-projected, so these casts are unchecked at compile time. A provider
    // that yields another type throws ClassCastException here, before any mapper is built.
    val resolver = resourceResolver.`get`() as StringResourceResolver
    val uiConfig = config.`get`() as LpsLineDetailsUiConfig
    val moneyFormatter = formatter.`get`() as LpsMoneyFormatter
    return LpsTransactionUiModelMapperImpl(moneyFormatter, uiConfig, resolver)
  }

  public companion object
}
